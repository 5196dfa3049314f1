// Stand-in for the Play Billing library, which no registry here serves: the store answers unpaid.
package com.android.billingclient.api;

// The store here offers no products, so none is ever made.
public class SkuDetails {
}
