/*
 * Collects carrier, SIM and telephony capability readings from the platform TelephonyManager into
 * one CarrierTask protobuf message. RunImpl first probes the device's telephony features once
 * through detectFeatures. It then reads each value through a ProtoSafeExecutor call and passes
 * most of them through a withFeature overload, which swaps in a builder carrying a
 * feature-not-supported error when the feature tied to that value is absent. All results are set
 * on a single builder that is built at the end, and SerializeToProtoBinaryStream turns that
 * message into bytes. The class holds no fields, so features are detected anew on every run.
 */
package com.sytalor.library.internal.tasks.early;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.sytalor.library.internal.Impl;
import com.sytalor.library.internal.JavaTask;
import com.sytalor.library.internal.ProtoSafeExecutor;
import com.google.protobuf.MessageLiteOrBuilder;

import nth.protobuf.android.CarrierTaskOuterClass$CarrierTask;
import nth.protobuf.common.ErrorOuterClass$Error;
import nth.protobuf.common.Types$BoolValue;
import nth.protobuf.common.Types$Int32Value;
import nth.protobuf.common.Types$StringValue;

public class CarrierTask extends JavaTask {
    @Override
    public MessageLiteOrBuilder RunImpl() {
        var builder = CarrierTaskOuterClass$CarrierTask.newBuilder();

        var mgr = (TelephonyManager) Impl.context.getSystemService(Context.TELEPHONY_SERVICE);
        // Without a telephony service the task returns a message with no fields set rather than
        // failing, and the feature probe below is skipped.
        if (mgr == null) {
            return builder.build();
        }

        // Probed once before any read, so every withFeature call below uses the same snapshot;
        // each flag decides whether the values tied to that feature are kept or replaced by an
        // error.
        var telephonyFeatures = this.detectFeatures();

        // Java evaluates the ExecuteSafeString call before withFeature runs, so it is still
        // invoked when radio access is absent; withFeature then discards its builder in favour of
        // an error builder.
        var name =
                withFeature(
                        telephonyFeatures.radioAccess,
                        ProtoSafeExecutor.ExecuteSafeString(
                                "CarrierTask.java", 52, mgr::getNetworkOperatorName));
        // Holds the SIM country ISO from getSimCountryIso, gated on subscription, and ends up in
        // setCountry; the network country ISO read next is gated on radio access and goes to
        // setIsoCountryCode.
        var activeModemCount =
                withFeature(
                        telephonyFeatures.subscription,
                        ProtoSafeExecutor.ExecuteSafeString(
                                "CarrierTask.java", 56, mgr::getSimCountryIso));
        var cardIdDefaultEuicc =
                withFeature(
                        telephonyFeatures.radioAccess,
                        ProtoSafeExecutor.ExecuteSafeString(
                                "CarrierTask.java", 60, mgr::getNetworkCountryIso));
        // MCC and MNC are both cut from the same network operator string by the two helpers
        // further down.
        var mobileCountryCode =
                withFeature(
                        telephonyFeatures.radioAccess,
                        ProtoSafeExecutor.ExecuteSafeString(
                                "CarrierTask.java", 64, () -> GetMobileCountryCode(mgr)));
        var mobileNetworkCode =
                withFeature(
                        telephonyFeatures.radioAccess,
                        ProtoSafeExecutor.ExecuteSafeString(
                                "CarrierTask.java", 68, () -> GetMobileNetworkCode(mgr)));

        // VoIP support is a package-manager feature rather than a TelephonyManager read, so it is
        // not passed through withFeature; like the TTY read at the end, it gets two VERSION_CODES
        // arguments, here LOLLIPOP and R.
        var voipSupported =
                ProtoSafeExecutor.ExecuteSafeBoolean(
                        "CarrierTask.java",
                        72,
                        () -> Impl.context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_SIP_VOIP),
                        Build.VERSION_CODES.LOLLIPOP,
                        Build.VERSION_CODES.R);

        var iccCard =
                withFeature(
                        telephonyFeatures.subscription,
                        ProtoSafeExecutor.ExecuteSafeBoolean(
                                "CarrierTask.java", 79, mgr::hasIccCard));
        var networkRoaming =
                withFeature(
                        telephonyFeatures.radioAccess,
                        ProtoSafeExecutor.ExecuteSafeBoolean(
                                "CarrierTask.java", 83, mgr::isNetworkRoaming));

        // Holds getSimState and is written to setSimState.
        var hearingAidCompatibility =
                withFeature(
                        telephonyFeatures.subscription,
                        ProtoSafeExecutor.ExecuteSafeInteger(
                                "CarrierTask.java", 87, mgr::getSimState));
        // Phone type and active modem count are not passed through withFeature, so no feature flag
        // can replace them with the not-supported error.
        var carrierIdMccMnc =
                ProtoSafeExecutor.ExecuteSafeInteger(
                        "CarrierTask.java",
                        90,
                        mgr::getPhoneType);
        var mmsUaProfUrl =
                ProtoSafeExecutor.ExecuteSafeInteger(
                        "CarrierTask.java", 93, mgr::getActiveModemCount, 30);
        // The default eUICC card id depends on the euicc flag, not on subscription, and is written
        // to setCardIdDefaultEuicc.
        var networkSpecifier =
                withFeature(
                        telephonyFeatures.euicc,
                        ProtoSafeExecutor.ExecuteSafeInteger(
                                "CarrierTask.java",
                                97,
                                mgr::getCardIdForDefaultEuicc,
                                Build.VERSION_CODES.Q));

        var carrierIdMccMnc2 =
                withFeature(
                        telephonyFeatures.subscription,
                        ProtoSafeExecutor.ExecuteSafeInteger(
                                "CarrierTask.java",
                                101,
                                mgr::getCarrierIdFromSimMccMnc,
                                Build.VERSION_CODES.Q));

        // The manufacturer code is gated on the CDMA feature and stored by
        // setManufacturerCodeFromMeid.
        var cdmaValue =
                withFeature(
                        telephonyFeatures.cdma,
                        ProtoSafeExecutor.ExecuteSafeString(
                                "CarrierTask.java",
                                105,
                                mgr::getManufacturerCode,
                                Build.VERSION_CODES.Q));

        // Both MMS values go through the private helpers below, so a SecurityException from
        // TelephonyManager becomes an empty string instead of leaving the lambda.
        var iccCard2 =
                withFeature(
                        telephonyFeatures.messaging,
                        ProtoSafeExecutor.ExecuteSafeString(
                                "CarrierTask.java", 109, () -> GetMmsUAProfUrl(mgr), 19));

        var hearingAidCompatibility2 =
                withFeature(
                        telephonyFeatures.messaging,
                        ProtoSafeExecutor.ExecuteSafeString(
                                "CarrierTask.java", 113, () -> GetMmsUserAgent(mgr), 19));

        // getNetworkSpecifier and isConcurrentVoiceAndDataSupported exist from API 26 (O). Both are
        // gated on the data feature.
        var networkSpecifier2 =
                withFeature(
                        telephonyFeatures.data,
                        ProtoSafeExecutor.ExecuteSafeString(
                                "CarrierTask.java",
                                117,
                                mgr::getNetworkSpecifier,
                                Build.VERSION_CODES.O));
        var simOperatorName =
                withFeature(
                        telephonyFeatures.subscription,
                        ProtoSafeExecutor.ExecuteSafeString(
                                "CarrierTask.java",
                                121,
                                mgr::getSimOperatorName));

        var iccCard3 =
                withFeature(
                        telephonyFeatures.subscription,
                        ProtoSafeExecutor.ExecuteSafeInteger(
                                "CarrierTask.java",
                                125,
                                mgr::getSimCarrierId,
                                Build.VERSION_CODES.P));
        // getSimCarrierIdName returns a CharSequence, so the lambda casts it to String to fit
        // ExecuteSafeString; the specific carrier id name below does the same.
        var simCarrierIdName =
                withFeature(
                        telephonyFeatures.subscription,
                        ProtoSafeExecutor.ExecuteSafeString(
                                "CarrierTask.java",
                                129,
                                () -> (String) mgr.getSimCarrierIdName(),
                                Build.VERSION_CODES.P));

        var simSpecificCarrierIdName =
                withFeature(
                        telephonyFeatures.subscription,
                        ProtoSafeExecutor.ExecuteSafeString(
                                "CarrierTask.java",
                                134,
                                () -> (String) mgr.getSimSpecificCarrierIdName(),
                                Build.VERSION_CODES.Q));

        // The type allocation code is gated on the GSM feature rather than on subscription.
        var typeAllocationCodeImei =
                withFeature(
                        telephonyFeatures.gsm,
                        ProtoSafeExecutor.ExecuteSafeString(
                                "CarrierTask.java",
                                139,
                                mgr::getTypeAllocationCode,
                                Build.VERSION_CODES.Q));

        // Carrier privileges come from hasCarrierPrivileges and are stored by
        // setCarrierPrivileges.
        var cardIdDefaultEuicc2 =
                withFeature(
                        telephonyFeatures.subscription,
                        ProtoSafeExecutor.ExecuteSafeBoolean(
                                "CarrierTask.java",
                                143,
                                mgr::hasCarrierPrivileges,
                                Build.VERSION_CODES.LOLLIPOP_MR1));

        var carrierIdMccMnc3 =
                withFeature(
                        telephonyFeatures.data,
                        ProtoSafeExecutor.ExecuteSafeBoolean(
                                "CarrierTask.java",
                                147,
                                mgr::isConcurrentVoiceAndDataSupported,
                                Build.VERSION_CODES.O));

        // Hearing-aid compatibility and voice capability are both gated on the calling flag, while
        // RTT uses the IMS flag and SMS capability uses the messaging flag.
        var hearingAidCompatibility3 =
                withFeature(
                        telephonyFeatures.calling,
                        ProtoSafeExecutor.ExecuteSafeBoolean(
                                "CarrierTask.java",
                                152,
                                mgr::isHearingAidCompatibilitySupported,
                                Build.VERSION_CODES.M));

        var mobileCountryCode2 =
                withFeature(
                        telephonyFeatures.ims,
                        ProtoSafeExecutor.ExecuteSafeBoolean(
                                "CarrierTask.java",
                                157,
                                mgr::isRttSupported,
                                Build.VERSION_CODES.Q));
        var simCarrierIdName2 =
                withFeature(
                        telephonyFeatures.messaging,
                        ProtoSafeExecutor.ExecuteSafeBoolean(
                                "CarrierTask.java",
                                161,
                                mgr::isSmsCapable,
                                Build.VERSION_CODES.LOLLIPOP));
        var networkSpecifier3 =
                withFeature(
                        telephonyFeatures.calling,
                        ProtoSafeExecutor.ExecuteSafeBoolean(
                                "CarrierTask.java",
                                165,
                                mgr::isVoiceCapable,
                                Build.VERSION_CODES.LOLLIPOP_MR1));
        // TTY mode is not feature-gated and, like the VoIP read, carries both a lower and an upper
        // VERSION_CODES argument.
        var ttyModeSupported =
                ProtoSafeExecutor.ExecuteSafeBoolean(
                        "CarrierTask.java",
                        169,
                        mgr::isTtyModeSupported,
                        Build.VERSION_CODES.M,
                        Build.VERSION_CODES.O_MR1);

        // Each local is matched to its field only here, and local names do not follow field names;
        // for example, iccCard2 fills setMmsUserAgentProfileUrl and mmsUaProfUrl fills
        // setActiveModemCount, so check this chain when adding or moving a value.
        return builder.setName(name)
                .setCountry(activeModemCount)
                .setIsoCountryCode(cardIdDefaultEuicc)
                .setMobileCountryCode(mobileCountryCode)
                .setMobileNetworkCode(mobileNetworkCode)
                .setAllowsVoip(voipSupported)
                .setIccCard(iccCard)
                .setRoaming(networkRoaming)
                .setSimState(hearingAidCompatibility)
                .setRadioPhoneType(carrierIdMccMnc)
                .setActiveModemCount(mmsUaProfUrl)
                .setCardIdDefaultEuicc(networkSpecifier)
                .setCarrierIdMccMnc(carrierIdMccMnc2)
                .setManufacturerCodeFromMeid(cdmaValue)
                .setMmsUserAgentProfileUrl(iccCard2)
                .setMmsUserAgent(hearingAidCompatibility2)
                .setNetworkSpecifier(networkSpecifier2)
                .setSimOperatorName(simOperatorName)
                .setSimCarrierId(iccCard3)
                .setSimCarrierIdName(simCarrierIdName)
                .setSimSpecificCarrierIdName(simSpecificCarrierIdName)
                .setTypeAllocationCodeImei(typeAllocationCodeImei)
                .setCarrierPrivileges(cardIdDefaultEuicc2)
                .setConcurrentVoiceAndData(carrierIdMccMnc3)
                .setHearingAidCompatibility(hearingAidCompatibility3)
                .setRealTimeText(mobileCountryCode2)
                .setSmsCapable(simCarrierIdName2)
                .setVoiceCapable(networkSpecifier3)
                .setTtyMode(ttyModeSupported)
                .build();
    }

    /**
     * Catches only SecurityException and then returns an empty string; any other exception
     * propagates out of this method.
     */
    private String GetMmsUAProfUrl(TelephonyManager mgr) {
        try {
            return mgr.getMmsUAProfUrl();
        } catch (SecurityException ignored) {
        }
        return "";
    }

    /**
     * Same pattern as GetMmsUAProfUrl, applied to the MMS user agent.
     */
    private String GetMmsUserAgent(TelephonyManager mgr) {
        try {
            return mgr.getMmsUserAgent();
        } catch (SecurityException ignored) {
        }
        return "";
    }

    /**
     * The operator string is the three-digit MCC followed by the MNC, so the first three
     * characters give the MCC: "310260" yields "310". A null or empty operator gives an empty
     * string.
     */
    private String GetMobileCountryCode(TelephonyManager mgr) {
        var networkOperator = mgr.getNetworkOperator();
        if (networkOperator != null && networkOperator.length() > 0) {
            return mgr.getNetworkOperator().substring(0, 3);
        }
        return "";
    }

    /**
     * Takes everything after the three-digit MCC as the MNC, so "310260" yields "260" and "405854"
     * yields "854", covering both two- and three-digit MNCs.
     */
    private String GetMobileNetworkCode(TelephonyManager mgr) {
        var networkOperator = mgr.getNetworkOperator();
        if (networkOperator != null && networkOperator.length() > 0) {
            return mgr.getNetworkOperator().substring(3);
        }
        return "";
    }

    /**
     * Arguments are positional and must follow the TelephonyFeatures constructor order. The last
     * five use literal feature strings checked only from TIRAMISU, so on older builds they all
     * come back true and gate nothing.
     */
    private TelephonyFeatures detectFeatures() {
        return new TelephonyFeatures(
                detectFeature(
                        PackageManager.FEATURE_TELEPHONY_CDMA,
                        Build.VERSION_CODES.ECLAIR_MR1),
                detectFeature(
                        PackageManager.FEATURE_TELEPHONY_GSM,
                        Build.VERSION_CODES.ECLAIR_MR1),
                detectFeature(
                        PackageManager.FEATURE_TELEPHONY_EUICC,
                        Build.VERSION_CODES.P),
                detectFeature(
                        PackageManager.FEATURE_TELEPHONY_EUICC_MEP,
                        Build.VERSION_CODES.TIRAMISU),
                detectFeature(
                        PackageManager.FEATURE_TELEPHONY_MBMS,
                        Build.VERSION_CODES.P),
                detectFeature(
                        PackageManager.FEATURE_TELEPHONY_IMS,
                        Build.VERSION_CODES.Q),

                detectFeature(
                        "android.hardware.telephony.calling",
                        Build.VERSION_CODES.TIRAMISU),
                detectFeature(
                        "android.hardware.telephony.data",
                        Build.VERSION_CODES.TIRAMISU),
                detectFeature(
                        "android.hardware.telephony.messaging",
                        Build.VERSION_CODES.TIRAMISU),
                detectFeature(
                        "android.hardware.telephony.radio.access",
                        Build.VERSION_CODES.TIRAMISU),
                detectFeature(
                        "android.hardware.telephony.subscription",
                        Build.VERSION_CODES.TIRAMISU)
        );
    }

    /**
     * Example: with SDK_INT 31 and level TIRAMISU (33), the check is skipped and true is returned,
     * so values gated on calling or data are read normally; with SDK_INT 34, the package manager's
     * answer decides.
     */
    private Boolean detectFeature(String feature, Integer level) {
        if (Build.VERSION.SDK_INT >= level) {
            return Impl.context.getPackageManager().hasSystemFeature(feature);
        }

        // If the build doesn't support the detection mechanism we just
        // assume it works.
        return true;
    }

    /**
     * All three overloads share one rule: when the feature was detected, the executor's builder is
     * returned unchanged; otherwise a new builder holding only the feature-not-supported error
     * replaces it and the read value is dropped.
     */
    private Types$BoolValue.Builder withFeature(Boolean detected,
                                                Types$BoolValue.Builder value) {
        if (!detected) {
            var b = Types$BoolValue.newBuilder();
            b.setError(featureNotSupportedError());
            return b;
        }
        return value;
    }

    /**
     * Int32 counterpart of the BoolValue overload above.
     */
    private Types$Int32Value.Builder withFeature(Boolean detected,
                                                 Types$Int32Value.Builder value) {
        if (!detected) {
            var b = Types$Int32Value.newBuilder();
            b.setError(featureNotSupportedError());
            return b;
        }
        return value;
    }

    /**
     * String counterpart of the BoolValue overload above.
     */
    private Types$StringValue.Builder withFeature(Boolean detected,
                                                  Types$StringValue.Builder value) {
        if (!detected) {
            var b = Types$StringValue.newBuilder();
            b.setError(featureNotSupportedError());
            return b;
        }
        return value;
    }

    @Override
    public byte[] SerializeToProtoBinaryStream(MessageLiteOrBuilder message) {
        // Expects the message built by RunImpl; any other message type makes this cast throw
        // ClassCastException.
        var value = (CarrierTaskOuterClass$CarrierTask) message;
        return value.toByteArray();
    }

    /**
     * Builds a fresh error builder on each call, so every gated field that falls back gets its own
     * instance instead of sharing one.
     */
    public ErrorOuterClass$Error.Builder featureNotSupportedError() {
        var error = ErrorOuterClass$Error.newBuilder();
        error.setMessage("Feature not supported");
        error.setFeatureNotSupported();
        return error;
    }
}
