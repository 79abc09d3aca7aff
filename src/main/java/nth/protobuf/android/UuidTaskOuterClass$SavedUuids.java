package nth.protobuf.android;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import nth.protobuf.common.Types$StringValue;

public final class UuidTaskOuterClass$SavedUuids extends GeneratedMessageLite<UuidTaskOuterClass$SavedUuids, UuidTaskOuterClass$SavedUuids.SavedUuidsBuilder> implements MessageLiteOrBuilder {
    public static final int CACHE_DIR_FIELD_NUMBER = 2;
    private static final UuidTaskOuterClass$SavedUuids DEFAULT_INSTANCE;
    public static final int EXTERNAL_CACHE_DIR_FIELD_NUMBER = 4;
    public static final int EXTERNAL_FILES_DIR_FIELD_NUMBER = 3;
    public static final int EXTERNAL_STORAGE_PUBLIC_DIR_FIELD_NUMBER = 5;
    public static final int FILES_DIR_FIELD_NUMBER = 1;
    private static volatile Parser<UuidTaskOuterClass$SavedUuids> PARSER;
    public static final int SHARED_PREFERENCES_FIELD_NUMBER = 6;
    private Types$StringValue cacheDir_;
    private Types$StringValue externalCacheDir_;
    private Types$StringValue externalFilesDir_;
    private Types$StringValue externalStoragePublicDir_;
    private Types$StringValue filesDir_;
    private Types$StringValue sharedPreferences_;

    public static final class SavedUuidsBuilder extends Builder<UuidTaskOuterClass$SavedUuids, SavedUuidsBuilder> implements MessageLiteOrBuilder {
        public SavedUuidsBuilder() {
            super(UuidTaskOuterClass$SavedUuids.DEFAULT_INSTANCE);
        }

        public final SavedUuidsBuilder setFilesDir(nth.protobuf.common.Types$StringValue.Builder builderForValue) {
            copyOnWrite();
            UuidTaskOuterClass$SavedUuids instance = this.instance;
            Types$StringValue value = (Types$StringValue) builderForValue.build();
            value.getClass();
            instance.filesDir_ = value;
            return this;
        }

        public final SavedUuidsBuilder setCacheDir(nth.protobuf.common.Types$StringValue.Builder builderForValue) {
            copyOnWrite();
            UuidTaskOuterClass$SavedUuids instance = this.instance;
            Types$StringValue value = (Types$StringValue) builderForValue.build();
            value.getClass();
            instance.cacheDir_ = value;
            return this;
        }

        public final SavedUuidsBuilder setExternalFilesDir(nth.protobuf.common.Types$StringValue.Builder builderForValue) {
            copyOnWrite();
            UuidTaskOuterClass$SavedUuids instance = this.instance;
            Types$StringValue value = (Types$StringValue) builderForValue.build();
            value.getClass();
            instance.externalFilesDir_ = value;
            return this;
        }

        public final SavedUuidsBuilder setExternalCacheDir(nth.protobuf.common.Types$StringValue.Builder builderForValue) {
            copyOnWrite();
            UuidTaskOuterClass$SavedUuids instance = this.instance;
            Types$StringValue value = (Types$StringValue) builderForValue.build();
            value.getClass();
            instance.externalCacheDir_ = value;
            return this;
        }

        public final SavedUuidsBuilder setExternalStoragePublicDir(nth.protobuf.common.Types$StringValue.Builder builderForValue) {
            copyOnWrite();
            UuidTaskOuterClass$SavedUuids instance = this.instance;
            Types$StringValue value = (Types$StringValue) builderForValue.build();
            value.getClass();
            instance.externalStoragePublicDir_ = value;
            return this;
        }

        public final void setSharedPreferences(nth.protobuf.common.Types$StringValue.Builder builderForValue) {
            copyOnWrite();
            UuidTaskOuterClass$SavedUuids instance = this.instance;
            Types$StringValue value = (Types$StringValue) builderForValue.build();
            value.getClass();
            instance.sharedPreferences_ = value;
        }
    }

    public static SavedUuidsBuilder newBuilder() {
        return (SavedUuidsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new UuidTaskOuterClass$SavedUuids();
            case NEW_BUILDER:
                return new SavedUuidsBuilder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\t\u0002\t\u0003\t\u0004\t\u0005\t\u0006\t", new Object[]{"filesDir_", "cacheDir_", "externalFilesDir_", "externalCacheDir_", "externalStoragePublicDir_", "sharedPreferences_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<UuidTaskOuterClass$SavedUuids> localPARSER = PARSER;
                if (localPARSER == null) {
                    synchronized (UuidTaskOuterClass$SavedUuids.class) {
                        localPARSER = PARSER;
                        if (localPARSER == null) {
                            localPARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = localPARSER;
                        }
                    }
                }
                return localPARSER;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        UuidTaskOuterClass$SavedUuids defaultInstance = new UuidTaskOuterClass$SavedUuids();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(UuidTaskOuterClass$SavedUuids.class, defaultInstance);
    }
}
