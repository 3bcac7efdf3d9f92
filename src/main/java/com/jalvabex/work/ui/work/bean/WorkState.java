package com.jalvabex.work.ui.work.bean;

/**
 * A work step's state. Only named as a list element; no member of it is used.
 */
public class WorkState {
}
