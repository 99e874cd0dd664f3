/*
 * Pairs one SoProduct with its list of SoProdAttr entries as a serializable holder.
 */
package com.ixnetro.order.vo;

import com.ixnetro.order.entity.SoProdAttr;
import com.ixnetro.order.entity.SoProduct;

import java.io.Serializable;
import java.util.List;

public class orderVO implements Serializable {
	private SoProduct soProduct;
	private List<SoProdAttr> soProdAttr;
	public SoProduct getSoProduct() {
		return soProduct;
	}
	public void setSoProduct(SoProduct soProduct) {
		this.soProduct = soProduct;
	}
	public List<SoProdAttr> getSoProdAttr() {
		return soProdAttr;
	}
	/**
	 * Keeps the given list reference, so later changes to that list show through getSoProdAttr.
	 */
	public void setSoProdAttr(List<SoProdAttr> soProdAttr) {
		this.soProdAttr = soProdAttr;
	}

}
