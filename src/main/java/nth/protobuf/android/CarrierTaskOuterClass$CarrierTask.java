package nth.protobuf.android;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import nth.protobuf.common.Types$BoolValue;
import nth.protobuf.common.Types$Int32Value;
import nth.protobuf.common.Types$StringValue;

/**
 * CarrierTaskOuterClass.CarrierTask
 */
public final class CarrierTaskOuterClass$CarrierTask extends GeneratedMessageLite<CarrierTaskOuterClass$CarrierTask, CarrierTaskOuterClass$CarrierTask.Builder> implements MessageLiteOrBuilder {
    public static final int ACTIVE_MODEM_COUNT_FIELD_NUMBER = 12;
    public static final int ALLOWS_VOIP_FIELD_NUMBER = 6;
    public static final int CARD_ID_DEFAULT_EUICC_FIELD_NUMBER = 13;
    public static final int CARRIER_ID_MCC_MNC_FIELD_NUMBER = 14;
    public static final int CARRIER_PRIVILEGES_FIELD_NUMBER = 24;
    public static final int CONCURRENT_VOICE_AND_DATA_FIELD_NUMBER = 25;
    public static final int COUNTRY_FIELD_NUMBER = 2;
    private static final CarrierTaskOuterClass$CarrierTask DEFAULT_INSTANCE;
    public static final int HEARING_AID_COMPATIBILITY_FIELD_NUMBER = 26;
    public static final int ICC_CARD_FIELD_NUMBER = 7;
    public static final int ISO_COUNTRY_CODE_FIELD_NUMBER = 3;
    public static final int MANUFACTURER_CODE_FROM_MEID_FIELD_NUMBER = 15;
    public static final int MMS_USER_AGENT_FIELD_NUMBER = 17;
    public static final int MMS_USER_AGENT_PROFILE_URL_FIELD_NUMBER = 16;
    public static final int MOBILE_COUNTRY_CODE_FIELD_NUMBER = 4;
    public static final int MOBILE_NETWORK_CODE_FIELD_NUMBER = 5;
    public static final int NAME_FIELD_NUMBER = 1;
    public static final int NETWORK_SPECIFIER_FIELD_NUMBER = 18;
    private static volatile Parser<CarrierTaskOuterClass$CarrierTask> PARSER = null;
    public static final int RADIO_PHONE_TYPE_FIELD_NUMBER = 10;
    public static final int REAL_TIME_TEXT_FIELD_NUMBER = 27;
    public static final int ROAMING_FIELD_NUMBER = 8;
    public static final int SIM_CARRIER_ID_FIELD_NUMBER = 20;
    public static final int SIM_CARRIER_ID_NAME_FIELD_NUMBER = 21;
    public static final int SIM_OPERATOR_NAME_FIELD_NUMBER = 19;
    public static final int SIM_SPECIFIC_CARRIER_ID_NAME_FIELD_NUMBER = 22;
    public static final int SIM_STATE_FIELD_NUMBER = 9;
    public static final int SMS_CAPABLE_FIELD_NUMBER = 28;
    public static final int TTY_MODE_FIELD_NUMBER = 29;
    public static final int TYPE_ALLOCATION_CODE_IMEI_FIELD_NUMBER = 23;
    public static final int VOICE_CAPABLE_FIELD_NUMBER = 30;
    private Types$Int32Value activeModemCount_;
    private Types$BoolValue allowsVoip_;
    private Types$Int32Value cardIdDefaultEuicc_;
    private Types$Int32Value carrierIdMccMnc_;
    private Types$BoolValue carrierPrivileges_;
    private Types$BoolValue concurrentVoiceAndData_;
    private Types$StringValue country_;
    private Types$BoolValue hearingAidCompatibility_;
    private Types$BoolValue iccCard_;
    private Types$StringValue isoCountryCode_;
    private Types$StringValue manufacturerCodeFromMeid_;
    private Types$StringValue mmsUserAgentProfileUrl_;
    private Types$StringValue mmsUserAgent_;
    private Types$StringValue mobileCountryCode_;
    private Types$StringValue mobileNetworkCode_;
    private Types$StringValue name_;
    private Types$StringValue networkSpecifier_;
    private Types$Int32Value radioPhoneType_;
    private Types$BoolValue realTimeText_;
    private Types$BoolValue roaming_;
    private Types$StringValue simCarrierIdName_;
    private Types$Int32Value simCarrierId_;
    private Types$StringValue simOperatorName_;
    private Types$StringValue simSpecificCarrierIdName_;
    private Types$Int32Value simState_;
    private Types$BoolValue smsCapable_;
    private Types$BoolValue ttyMode_;
    private Types$StringValue typeAllocationCodeImei_;
    private Types$BoolValue voiceCapable_;

    public static final class Builder extends GeneratedMessageLite.Builder<CarrierTaskOuterClass$CarrierTask, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(CarrierTaskOuterClass$CarrierTask.DEFAULT_INSTANCE);
        }

        public final Builder setName(Types$StringValue.Builder builderForValue) {
            copyOnWrite();
            CarrierTaskOuterClass$CarrierTask instance = this.instance;
            Types$StringValue value = builderForValue.build();
            value.getClass();
            instance.name_ = value;
            return this;
        }

        public final Builder setCountry(Types$StringValue.Builder builderForValue) {
            copyOnWrite();
            CarrierTaskOuterClass$CarrierTask instance = this.instance;
            Types$StringValue value = builderForValue.build();
            value.getClass();
            instance.country_ = value;
            return this;
        }

        public final Builder setIsoCountryCode(Types$StringValue.Builder builderForValue) {
            copyOnWrite();
            CarrierTaskOuterClass$CarrierTask instance = this.instance;
            Types$StringValue value = builderForValue.build();
            value.getClass();
            instance.isoCountryCode_ = value;
            return this;
        }

        public final Builder setMobileCountryCode(Types$StringValue.Builder builderForValue) {
            copyOnWrite();
            CarrierTaskOuterClass$CarrierTask instance = this.instance;
            Types$StringValue value = builderForValue.build();
            value.getClass();
            instance.mobileCountryCode_ = value;
            return this;
        }

        public final Builder setMobileNetworkCode(Types$StringValue.Builder builderForValue) {
            copyOnWrite();
            CarrierTaskOuterClass$CarrierTask instance = this.instance;
            Types$StringValue value = builderForValue.build();
            value.getClass();
            instance.mobileNetworkCode_ = value;
            return this;
        }

        public final Builder setAllowsVoip(Types$BoolValue.Builder builderForValue) {
            copyOnWrite();
            CarrierTaskOuterClass$CarrierTask instance = this.instance;
            Types$BoolValue value = builderForValue.build();
            value.getClass();
            instance.allowsVoip_ = value;
            return this;
        }

        public final Builder setIccCard(Types$BoolValue.Builder builderForValue) {
            copyOnWrite();
            CarrierTaskOuterClass$CarrierTask instance = this.instance;
            Types$BoolValue value = builderForValue.build();
            value.getClass();
            instance.iccCard_ = value;
            return this;
        }

        public final Builder setRoaming(Types$BoolValue.Builder builderForValue) {
            copyOnWrite();
            CarrierTaskOuterClass$CarrierTask instance = this.instance;
            Types$BoolValue value = builderForValue.build();
            value.getClass();
            instance.roaming_ = value;
            return this;
        }

        public final Builder setSimState(Types$Int32Value.Builder builderForValue) {
            copyOnWrite();
            CarrierTaskOuterClass$CarrierTask instance = this.instance;
            Types$Int32Value value = builderForValue.build();
            value.getClass();
            instance.simState_ = value;
            return this;
        }

        public final Builder setRadioPhoneType(Types$Int32Value.Builder builderForValue) {
            copyOnWrite();
            CarrierTaskOuterClass$CarrierTask instance = this.instance;
            Types$Int32Value value = builderForValue.build();
            value.getClass();
            instance.radioPhoneType_ = value;
            return this;
        }

        public final Builder setActiveModemCount(Types$Int32Value.Builder builderForValue) {
            copyOnWrite();
            CarrierTaskOuterClass$CarrierTask instance = this.instance;
            Types$Int32Value value = builderForValue.build();
            value.getClass();
            instance.activeModemCount_ = value;
            return this;
        }

        public final Builder setCardIdDefaultEuicc(Types$Int32Value.Builder builderForValue) {
            copyOnWrite();
            CarrierTaskOuterClass$CarrierTask instance = this.instance;
            Types$Int32Value value = builderForValue.build();
            value.getClass();
            instance.cardIdDefaultEuicc_ = value;
            return this;
        }

        public final Builder setCarrierIdMccMnc(Types$Int32Value.Builder builderForValue) {
            copyOnWrite();
            CarrierTaskOuterClass$CarrierTask instance = this.instance;
            Types$Int32Value value = builderForValue.build();
            value.getClass();
            instance.carrierIdMccMnc_ = value;
            return this;
        }

        public final Builder setManufacturerCodeFromMeid(Types$StringValue.Builder builderForValue) {
            copyOnWrite();
            CarrierTaskOuterClass$CarrierTask instance = this.instance;
            Types$StringValue value = builderForValue.build();
            value.getClass();
            instance.manufacturerCodeFromMeid_ = value;
            return this;
        }

        public final Builder setMmsUserAgentProfileUrl(Types$StringValue.Builder builderForValue) {
            copyOnWrite();
            CarrierTaskOuterClass$CarrierTask instance = this.instance;
            Types$StringValue value = builderForValue.build();
            value.getClass();
            instance.mmsUserAgentProfileUrl_ = value;
            return this;
        }

        public final Builder setMmsUserAgent(Types$StringValue.Builder builderForValue) {
            copyOnWrite();
            CarrierTaskOuterClass$CarrierTask instance = this.instance;
            Types$StringValue value = builderForValue.build();
            value.getClass();
            instance.mmsUserAgent_ = value;
            return this;
        }

        public final Builder setNetworkSpecifier(Types$StringValue.Builder builderForValue) {
            copyOnWrite();
            CarrierTaskOuterClass$CarrierTask instance = this.instance;
            Types$StringValue value = builderForValue.build();
            value.getClass();
            instance.networkSpecifier_ = value;
            return this;
        }

        public final Builder setSimOperatorName(Types$StringValue.Builder builderForValue) {
            copyOnWrite();
            CarrierTaskOuterClass$CarrierTask instance = this.instance;
            Types$StringValue value = builderForValue.build();
            value.getClass();
            instance.simOperatorName_ = value;
            return this;
        }

        public final Builder setSimCarrierId(Types$Int32Value.Builder builderForValue) {
            copyOnWrite();
            CarrierTaskOuterClass$CarrierTask instance = this.instance;
            Types$Int32Value value = builderForValue.build();
            value.getClass();
            instance.simCarrierId_ = value;
            return this;
        }

        public final Builder setSimCarrierIdName(Types$StringValue.Builder builderForValue) {
            copyOnWrite();
            CarrierTaskOuterClass$CarrierTask instance = this.instance;
            Types$StringValue value = builderForValue.build();
            value.getClass();
            instance.simCarrierIdName_ = value;
            return this;
        }

        public final Builder setSimSpecificCarrierIdName(Types$StringValue.Builder builderForValue) {
            copyOnWrite();
            CarrierTaskOuterClass$CarrierTask instance = this.instance;
            Types$StringValue value = builderForValue.build();
            value.getClass();
            instance.simSpecificCarrierIdName_ = value;
            return this;
        }

        public final Builder setTypeAllocationCodeImei(Types$StringValue.Builder builderForValue) {
            copyOnWrite();
            CarrierTaskOuterClass$CarrierTask instance = this.instance;
            Types$StringValue value = builderForValue.build();
            value.getClass();
            instance.typeAllocationCodeImei_ = value;
            return this;
        }

        public final Builder setCarrierPrivileges(Types$BoolValue.Builder builderForValue) {
            copyOnWrite();
            CarrierTaskOuterClass$CarrierTask instance = this.instance;
            Types$BoolValue value = builderForValue.build();
            value.getClass();
            instance.carrierPrivileges_ = value;
            return this;
        }

        public final Builder setConcurrentVoiceAndData(Types$BoolValue.Builder builderForValue) {
            copyOnWrite();
            CarrierTaskOuterClass$CarrierTask instance = this.instance;
            Types$BoolValue value = builderForValue.build();
            value.getClass();
            instance.concurrentVoiceAndData_ = value;
            return this;
        }

        public final Builder setHearingAidCompatibility(Types$BoolValue.Builder builderForValue) {
            copyOnWrite();
            CarrierTaskOuterClass$CarrierTask instance = this.instance;
            Types$BoolValue value = builderForValue.build();
            value.getClass();
            instance.hearingAidCompatibility_ = value;
            return this;
        }

        public final Builder setRealTimeText(Types$BoolValue.Builder builderForValue) {
            copyOnWrite();
            CarrierTaskOuterClass$CarrierTask instance = this.instance;
            Types$BoolValue value = builderForValue.build();
            value.getClass();
            instance.realTimeText_ = value;
            return this;
        }

        public final Builder setSmsCapable(Types$BoolValue.Builder builderForValue) {
            copyOnWrite();
            CarrierTaskOuterClass$CarrierTask instance = this.instance;
            Types$BoolValue value = builderForValue.build();
            value.getClass();
            instance.smsCapable_ = value;
            return this;
        }

        public final Builder setTtyMode(Types$BoolValue.Builder builderForValue) {
            copyOnWrite();
            CarrierTaskOuterClass$CarrierTask instance = this.instance;
            Types$BoolValue value = builderForValue.build();
            value.getClass();
            instance.ttyMode_ = value;
            return this;
        }

        public final Builder setVoiceCapable(Types$BoolValue.Builder builderForValue) {
            copyOnWrite();
            CarrierTaskOuterClass$CarrierTask instance = this.instance;
            Types$BoolValue value = builderForValue.build();
            value.getClass();
            instance.voiceCapable_ = value;
            return this;
        }
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new CarrierTaskOuterClass$CarrierTask();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"name_", "country_", "isoCountryCode_", "mobileCountryCode_", "mobileNetworkCode_", "allowsVoip_", "iccCard_", "roaming_", "simState_", "radioPhoneType_", "activeModemCount_", "cardIdDefaultEuicc_", "carrierIdMccMnc_", "manufacturerCodeFromMeid_", "mmsUserAgentProfileUrl_", "mmsUserAgent_", "networkSpecifier_", "simOperatorName_", "simCarrierId_", "simCarrierIdName_", "simSpecificCarrierIdName_", "typeAllocationCodeImei_", "carrierPrivileges_", "concurrentVoiceAndData_", "hearingAidCompatibility_", "realTimeText_", "smsCapable_", "ttyMode_", "voiceCapable_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u001d\u0000\u0000\u0001\u001e\u001d\u0000\u0000\u0000\u0001\t\u0002\t\u0003\t\u0004\t\u0005\t\u0006\t\u0007\t\b\t\t\t\n\t\f\t\r\t\u000e\t\u000f\t\u0010\t\u0011\t\u0012\t\u0013\t\u0014\t\u0015\t\u0016\t\u0017\t\u0018\t\u0019\t\u001a\t\u001b\t\u001c\t\u001d\t\u001e\t", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<CarrierTaskOuterClass$CarrierTask> parser = PARSER;
                if (parser == null) {
                    synchronized (CarrierTaskOuterClass$CarrierTask.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        CarrierTaskOuterClass$CarrierTask defaultInstance = new CarrierTaskOuterClass$CarrierTask();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(CarrierTaskOuterClass$CarrierTask.class, defaultInstance);
    }
}
