/*
 * Declares the one method that supplies InvoiceActivity's injected dependencies.
 */
package com.pelmevex.riyadhparking.presentation.bookingDetails.invoice.view;

public interface InvoiceActivity_GeneratedInjector {
  void injectInvoiceActivity(InvoiceActivity invoiceActivity);
}
