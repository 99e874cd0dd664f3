/*
 * Serializable paging settings with plain accessors; page number starts at 1.
 */
package com.ixnetro.common.vo;

import java.io.Serializable;

public class PageFilter implements Serializable {
	private int pageNo = 1;
	/**
	 * Defaults to 0 until set.
	 */
	private int pageSize;
	public int getPageNo() {
		return pageNo;
	}
	public void setPageNo(int pageNo) {
		this.pageNo = pageNo;
	}
	public int getPageSize() {
		return pageSize;
	}
	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

}
