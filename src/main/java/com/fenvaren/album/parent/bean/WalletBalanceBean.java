/*
 * Holds four wallet amounts as boxed Integers with plain getters and setters; each is null until
 * set, and balance is not computed from totalRecharge or totalExpense.
 */
package com.fenvaren.album.parent.bean;

public class WalletBalanceBean {

    private Integer balance;
    /**
     * Kept apart from balance; neither is derived from the other.
     */
    private Integer iosBalance;
    private Integer totalExpense;
    private Integer totalRecharge;

    public Integer getBalance() {
        return balance;
    }

    public Integer getIosBalance() {
        return iosBalance;
    }

    public Integer getTotalExpense() {
        return totalExpense;
    }

    public Integer getTotalRecharge() {
        return totalRecharge;
    }

    public void setBalance(Integer balance) {
        this.balance = balance;
    }

    public void setIosBalance(Integer iosBalance) {
        this.iosBalance = iosBalance;
    }

    public void setTotalExpense(Integer totalExpense) {
        this.totalExpense = totalExpense;
    }

    public void setTotalRecharge(Integer totalRecharge) {
        this.totalRecharge = totalRecharge;
    }
}
