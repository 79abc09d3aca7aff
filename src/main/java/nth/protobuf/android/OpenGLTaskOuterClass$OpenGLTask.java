package nth.protobuf.android;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import nth.protobuf.common.ErrorOuterClass$Error;
import nth.protobuf.common.Types$StringValue;

public final class OpenGLTaskOuterClass$OpenGLTask extends GeneratedMessageLite<OpenGLTaskOuterClass$OpenGLTask, OpenGLTaskOuterClass$OpenGLTask.OpenGLTaskBuilder> implements MessageLiteOrBuilder {
    public static final int ERROR_FIELD_NUMBER = 3;
    public static final int FINGERPRINT_FIELD_NUMBER = 1;
    public static final int GL_INFO_FIELD_NUMBER = 2;
    private static volatile Parser<OpenGLTaskOuterClass$OpenGLTask> PARSER = null;
    private static final OpenGLTaskOuterClass$OpenGLTask DEFAULT_INSTANCE = new OpenGLTaskOuterClass$OpenGLTask();
    private ErrorOuterClass$Error error_;
    private Types$StringValue fingerprint_;
    private GLInfo glInfo_;

    static {
        GeneratedMessageLite.registerDefaultInstance(OpenGLTaskOuterClass$OpenGLTask.class, DEFAULT_INSTANCE);
    }


    public static final class OpenGLTaskBuilder extends GeneratedMessageLite.Builder<OpenGLTaskOuterClass$OpenGLTask, OpenGLTaskOuterClass$OpenGLTask.OpenGLTaskBuilder> implements MessageLiteOrBuilder {


        public OpenGLTaskBuilder() {
            super(OpenGLTaskOuterClass$OpenGLTask.DEFAULT_INSTANCE);
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new OpenGLTaskOuterClass$OpenGLTask();
            case NEW_BUILDER:
                return new OpenGLTaskBuilder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\t\u0002\t\u0003\t", new Object[]{"fingerprint_", "glInfo_", "error_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<OpenGLTaskOuterClass$OpenGLTask> parser = PARSER;
                if (parser == null) {
                    synchronized (OpenGLTaskOuterClass$OpenGLTask.class) {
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

    public static final class GLInfo extends GeneratedMessageLite<GLInfo, GLInfo.GLInfoBuilder> implements MessageLiteOrBuilder {
        public static final int EXTENSIONS_FIELD_NUMBER = 3;
        private static volatile Parser<GLInfo> PARSER = null;
        public static final int RENDERER_FIELD_NUMBER = 1;
        public static final int VERSION_FIELD_NUMBER = 2;
        private static final GLInfo DEFAULT_INSTANCE = new GLInfo();
        private Internal.ProtobufList<String> extensions_ = GeneratedMessageLite.emptyProtobufList();
        private String renderer_ = "";
        private String version_ = "";

        static {
            GeneratedMessageLite.registerDefaultInstance(GLInfo.class, DEFAULT_INSTANCE);
        }


        public static final class GLInfoBuilder extends GeneratedMessageLite.Builder<GLInfo, GLInfoBuilder> implements MessageLiteOrBuilder {


            public GLInfoBuilder() {
                super(GLInfo.DEFAULT_INSTANCE);
            }
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new GLInfo();
                case NEW_BUILDER:
                    return new GLInfoBuilder();
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u0208\u0002\u0208\u0003\u021a", new Object[]{"renderer_", "version_", "extensions_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<GLInfo> parser = PARSER;
                    if (parser == null) {
                        synchronized (GLInfo.class) {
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
    }
}
