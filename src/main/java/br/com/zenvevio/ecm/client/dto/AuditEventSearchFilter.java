/*
 * Builds an audit search as an ordered list of components, each pairing an operator, a comparison
 * condition, an audit attribute and a value. Callers chain addFilter or addAndEqFilter, and the
 * consumer reads getFilterComponentsList.
 */
package br.com.zenvevio.ecm.client.dto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AuditEventSearchFilter implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * This is a non-static inner class, so each component holds a reference to its enclosing
	 * filter, and serializing one also serializes the filter.
	 */
	public class AuditFilterComponent implements Serializable {
		private static final long serialVersionUID = 1L;
		private Operator operator;
		private Condition condition;
		private AuditAttirbute attribute;
		/**
		 * Untyped; nothing here checks that the value suits the chosen attribute or condition.
		 */
		private Object value;

		public AuditFilterComponent(Operator operator, Condition condition,
				AuditAttirbute attribute, Object value) {
			super();
			this.operator = operator;
			this.condition = condition;
			this.attribute = attribute;
			this.value = value;
		}

		public Operator getOperator() {
			return operator;
		}

		public Condition getCondition() {
			return condition;
		}

		public AuditAttirbute getAttribute() {
			return attribute;
		}

		public Object getValue() {
			return value;
		}

		@Override
		public String toString() {
			return "AuditFilterComponent [operator=" + operator + ", condition="
					+ condition + ", attribute=" + attribute + ", value="
					+ value + "]";
		}
		
	}

	public static enum Operator {
		OR, AND, NOT
	}

	public static enum Condition {
		EQUALS, NOTEQUAL, LIKE, GREATER, LESS
	}

	public static enum AuditAttirbute {
		AUDIT_KEY,
		EVENT_DATE,
		ACCESS_MODE,
		ACTOR_ID,
		ORIGIN,
		BPM_PROCESS 
	}

	private List<AuditFilterComponent> attributes;
	
	public AuditEventSearchFilter(){
		attributes = new ArrayList<>();
	}
	/**
	 * Appends in call order and returns this for chaining, so each call in a chain adds one
	 * component after the earlier ones.
	 */
	public AuditEventSearchFilter addFilter(Operator operator, Condition condition,
			AuditAttirbute attribute, Object value) {
		AuditFilterComponent comp = new AuditFilterComponent(operator, condition,
				attribute, value);
		attributes.add(comp);
		return this;
	}
	/**
	 * Shorthand for addFilter(Operator.AND, Condition.EQUALS, attribute, value).
	 */
	public AuditEventSearchFilter addAndEqFilter( AuditAttirbute attribute, Object value) {
		AuditFilterComponent comp = new AuditFilterComponent(Operator.AND, Condition.EQUALS,
				attribute, value);
		attributes.add(comp);
		return this;
	}

	/**
	 * Returns the live list, not a copy, so changes made by the caller alter this filter.
	 */
	public List<AuditFilterComponent> getFilterComponentsList() {
		return attributes;
	}
}
