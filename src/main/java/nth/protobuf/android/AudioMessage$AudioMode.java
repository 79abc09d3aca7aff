package nth.protobuf.android;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.Timestamp;

import nth.protobuf.common.Types$Int32Value;

public final class AudioMessage$AudioMode extends GeneratedMessageLite<AudioMessage$AudioMode, AudioMessage$AudioMode.AudioModeBuilder>
        implements MessageLiteOrBuilder {
    private static final AudioMessage$AudioMode DEFAULT_INSTANCE = new AudioMessage$AudioMode();
    public static final int MODE_FIELD_NUMBER = 2;
    public static final int NATIVE_MODE_VALUE_FIELD_NUMBER = 3;
    private static volatile Parser<AudioMessage$AudioMode> PARSER = null;
    public static final int TIMESTAMP_FIELD_NUMBER = 1;
    private int mode_;
    private Types$Int32Value nativeModeValue_;
    private Timestamp timestamp_;

    /**
     * The audio mode (AudioManager.MODE_*); nativeModeValue keeps the raw value.
     */
    public enum Mode implements Internal.EnumLite {
        NORMAL(0),
        RINGTONE(1),
        IN_CALL(2),
        IN_COMMUNICATION(3),
        CALL_SCREENING(4),
        UNRECOGNIZED(-1);

        public final int value;

        @Override
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
            }
            return this.value;
        }

        Mode(int i) {
            this.value = i;
        }
    }

    public static final class AudioModeBuilder extends GeneratedMessageLite.Builder<AudioMessage$AudioMode, AudioModeBuilder>
            implements MessageLiteOrBuilder {
        public AudioModeBuilder() {
            super(AudioMessage$AudioMode.DEFAULT_INSTANCE);
        }

        public void setTimestamp(Timestamp value) {
            copyOnWrite();
            value.getClass();
            this.instance.timestamp_ = value;
        }

        public void setMode(Mode value) {
            copyOnWrite();
            this.instance.mode_ = value.getNumber();
        }

        public void setNativeModeValue(Types$Int32Value value) {
            copyOnWrite();
            value.getClass();
            this.instance.nativeModeValue_ = value;
        }
    }

    public static AudioModeBuilder newBuilder() {
        return (AudioModeBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new AudioMessage$AudioMode();
            case NEW_BUILDER:
                return new AudioModeBuilder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\t\u0002\f\u0003\t", new Object[]{"timestamp_", "mode_", "nativeModeValue_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<AudioMessage$AudioMode> parser = PARSER;
                if (parser == null) {
                    synchronized (AudioMessage$AudioMode.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(AudioMessage$AudioMode.class, DEFAULT_INSTANCE);
    }
}
