/*
 * Nested builder records one table name, final and visible to subclasses.
 */
package com.ixnetro.common.util;

public class TableBean {

	public static class Builder {
		protected final String table;

		public Builder(String table) {
			this.table = table;
		}
	}
}
