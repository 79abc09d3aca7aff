package nth.protobuf.common;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Types$Vector3f extends GeneratedMessageLite<Types$Vector3f, Types$Vector3f.Builder> implements MessageLiteOrBuilder {
   public static final int X_FIELD_NUMBER = 1;
   private float x_;
   public static final int Y_FIELD_NUMBER = 2;
   private float y_;
   public static final int Z_FIELD_NUMBER = 3;
   private float z_;
   private static final Types$Vector3f DEFAULT_INSTANCE;
   private static volatile Parser<Types$Vector3f> PARSER;

   public static Types$Vector3f.Builder newBuilder() {
      return (Types$Vector3f.Builder)DEFAULT_INSTANCE.createBuilder();
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      Parser created;
      switch(method) {
         case NEW_MUTABLE_INSTANCE:
            return new Types$Vector3f();
         case NEW_BUILDER:
            return new Types$Vector3f.Builder();
         case BUILD_MESSAGE_INFO:
            Object[] objects = new Object[]{"x_", "y_", "z_"};
            return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0001\u0002\u0001\u0003\u0001", objects);
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER:
            Parser parser = PARSER;
            if (parser == null) {
               synchronized(Types$Vector3f.class) {
                  created = PARSER;
                  if (created == null) {
                     created = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                     PARSER = (Parser<Types$Vector3f>)created;
                  }

                  return created;
               }
            }

            return parser;
         case GET_MEMOIZED_IS_INITIALIZED:
            return (byte)1;
         case SET_MEMOIZED_IS_INITIALIZED:
            return null;
         default:
            throw new UnsupportedOperationException();
      }
   }

   static {
      Types$Vector3f defaultInstance = new Types$Vector3f();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(Types$Vector3f.class, defaultInstance);
   }

   public static final class Builder extends GeneratedMessageLite.Builder<Types$Vector3f, Types$Vector3f.Builder> implements MessageLiteOrBuilder {
      public Builder() {
         super(Types$Vector3f.DEFAULT_INSTANCE);
      }

      public final Types$Vector3f.Builder setX(float x) {
         this.copyOnWrite();
         this.instance.x_ = x;
         return this;
      }

      public final Types$Vector3f.Builder setY(float y) {
         this.copyOnWrite();
         this.instance.y_ = y;
         return this;
      }

      public final Types$Vector3f.Builder setZ(float z) {
         this.copyOnWrite();
         this.instance.z_ = z;
         return this;
      }
   }
}
