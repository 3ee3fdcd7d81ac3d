package com.zalvevel.beautiful.activity.ViewModel;

/**
 * Reply of the opinion dictionary request (MineService.opinionList).
 */
public class OpointList {
}
