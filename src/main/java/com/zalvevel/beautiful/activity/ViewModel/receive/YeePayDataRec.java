/*
 * Declares an empty type with no fields or methods, so it carries no data.
 */
package com.zalvevel.beautiful.activity.ViewModel.receive;

public class YeePayDataRec {

}
