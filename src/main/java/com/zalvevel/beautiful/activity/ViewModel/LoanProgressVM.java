package com.zalvevel.beautiful.activity.ViewModel;

/**
 * One step of a loan's progress on the repay details screen.
 */
public class LoanProgressVM {
}
