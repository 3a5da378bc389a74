/*
 * Success and failure carry the same eleven transaction fields, with errorCode and
 * errorDescription in front on failure. Initialization failure and cancellation carry only the
 * reserve number and the masked card number.
 */
package com.lanmedor.sdk.rahpos.rahyab.api;

/**
 * The payment app's answer to SDKManager.purchase, as SDKManager.CallbackReceiver hands it on.
 */
public interface PaymentCallback {
    void onPaymentSucceed(String terminalNumber, String merchantId, String posSerialNumber,
                          String reserveNumber, String trackingNumber, String refNumber, String rrn,
                          String finalPrice, String date, String time, String maskedCardNumber);

    void onPaymentInitializationFailed(String reserveNumber, String maskedCardNumber);

    /**
     * The parameters after errorDescription follow onPaymentSucceed's order exactly.
     */
    void onPaymentFailed(int errorCode, String errorDescription, String terminalNumber, String merchantId,
                         String posSerialNumber, String reserveNumber, String trackingNumber, String refNumber,
                         String rrn, String finalPrice, String date, String time, String maskedCardNumber);

    void onPaymentCancelled(String reserveNumber, String maskedCardNumber);
}
