/*
 * Defines a protobuf-lite message with three optional Types$Int64Value fields and a builder that
 * sets each of them from a builder. A caller starts at newBuilder, which bases the builder on the
 * single default instance, calls the setters and then builds. The protobuf runtime reaches the
 * schema, default instance and parser through dynamicMethod. The static block creates and
 * registers that default instance at class initialization, before newBuilder or the parser can use
 * it.
 */
package nth.protobuf.android;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import nth.protobuf.common.Types$Int64Value;

/**
 * Outer class of disk_task.proto, written by hand in the shape of the checked-in message classes: the DiskTask message that DiskTask fills.
 */
public final class DiskTaskOuterClass {

    private DiskTaskOuterClass() {
    }

    /**
     * Sizes of the system partition in bytes; each value may instead carry meta or an error.
     */
    public static final class DiskTask extends GeneratedMessageLite<DiskTask, DiskTask.Builder> implements MessageLiteOrBuilder {
        /**
         * Field numbers are the wire tags; changing one makes data already written under the old
         * number unreadable as this field.
         */
        public static final int FREE_SPACE_FIELD_NUMBER = 1;
        public static final int TOTAL_SPACE_FIELD_NUMBER = 2;
        public static final int FREE_SPACE_ROOT_FIELD_NUMBER = 3;
        private static final DiskTask DEFAULT_INSTANCE;
        private static volatile Parser<DiskTask> PARSER;
        private Types$Int64Value freeSpace_;
        private Types$Int64Value totalSpace_;
        private Types$Int64Value freeSpaceRoot_;

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new DiskTask();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    // The runtime looks these fields up by name, so renaming a field without
                    // changing its entry here breaks parsing and serialization.
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\000\003\000\000\001\003\003\000\000\000\001\011\002\011\003\011", new Object[]{"freeSpace_", "totalSpace_", "freeSpaceRoot_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    // Double-checked locking on the volatile PARSER: the unsynchronized read
                    // covers the common case, and the second read inside the lock keeps two
                    // threads from creating separate parsers.
                    Parser<DiskTask> tmp = PARSER;
                    if (tmp == null) {
                        synchronized (DiskTask.class) {
                            tmp = PARSER;
                            if (tmp == null) {
                                tmp = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = tmp;
                            }
                        }
                    }
                    return tmp;
                case GET_MEMOIZED_IS_INITIALIZED:
                    // No field is required, so the message always reports itself initialized and
                    // there is nothing to memoize.
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            DiskTask defaultInstance = new DiskTask();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(DiskTask.class, defaultInstance);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<DiskTask, Builder> implements MessageLiteOrBuilder {
            public Builder() {
                super(DiskTask.DEFAULT_INSTANCE);
            }

            public final Builder setFreeSpace(Types$Int64Value.Builder builderForValue) {
                // copyOnWrite first gives the builder a private instance, so a message already
                // returned by build is not changed by this setter.
                copyOnWrite();
                // The value stored is the passed builder's state at this call; calling the setter
                // again replaces it.
                Types$Int64Value value = builderForValue.build();
                value.getClass();
                instance.freeSpace_ = value;
                return this;
            }

            public final Builder setTotalSpace(Types$Int64Value.Builder builderForValue) {
                copyOnWrite();
                Types$Int64Value value = builderForValue.build();
                value.getClass();
                instance.totalSpace_ = value;
                return this;
            }

            public final Builder setFreeSpaceRoot(Types$Int64Value.Builder builderForValue) {
                copyOnWrite();
                Types$Int64Value value = builderForValue.build();
                value.getClass();
                instance.freeSpaceRoot_ = value;
                return this;
            }
        }
    }
}
