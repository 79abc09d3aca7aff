package com.sytalor.library.internal.tasks.early;

/**
 * Which telephony features the device declares, as CarrierTask detects them once per run; each
 * gates the fields that need it.
 */
final class TelephonyFeatures {
    final Boolean cdma;
    final Boolean gsm;
    final Boolean euicc;
    final Boolean euiccMep;
    final Boolean mbms;
    final Boolean ims;
    final Boolean calling;
    final Boolean data;
    final Boolean messaging;
    final Boolean radioAccess;
    final Boolean subscription;

    TelephonyFeatures(Boolean cdma, Boolean gsm, Boolean euicc, Boolean euiccMep, Boolean mbms,
                      Boolean ims, Boolean calling, Boolean data, Boolean messaging,
                      Boolean radioAccess, Boolean subscription) {
        this.cdma = cdma;
        this.gsm = gsm;
        this.euicc = euicc;
        this.euiccMep = euiccMep;
        this.mbms = mbms;
        this.ims = ims;
        this.calling = calling;
        this.data = data;
        this.messaging = messaging;
        this.radioAccess = radioAccess;
        this.subscription = subscription;
    }
}
