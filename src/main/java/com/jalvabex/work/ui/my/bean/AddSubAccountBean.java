/*
 * Declares no fields or methods, so an instance carries no data.
 */
package com.jalvabex.work.ui.my.bean;

public class AddSubAccountBean {
}
