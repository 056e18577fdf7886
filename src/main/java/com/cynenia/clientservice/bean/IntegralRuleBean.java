/*
 * Holds a points rule as three Strings: a name, a recharge rule and an expense rule. Values are
 * stored exactly as given and are not parsed, and each one stays null until its setter is called.
 */
package com.cynenia.clientservice.bean;

/**
 *  积分规则
 */
public class IntegralRuleBean {

    private String name;
    private String rechargeRule;
    private String expenseRule;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRechargeRule() {
        return rechargeRule;
    }

    public void setRechargeRule(String rechargeRule) {
        this.rechargeRule = rechargeRule;
    }

    public String getExpenseRule() {
        return expenseRule;
    }

    public void setExpenseRule(String expenseRule) {
        this.expenseRule = expenseRule;
    }
}
