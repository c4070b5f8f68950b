/*
 * Declares one method that receives a PaymentFragment so its dependencies can be injected.
 */
package com.dorrodor.socuslugi.ui.detail.payment;

public interface PaymentFragment_GeneratedInjector {
  void injectPaymentFragment(PaymentFragment paymentFragment);
}
