package nth.protobuf.android;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import nth.protobuf.common.Types$BoolValue;
import nth.protobuf.common.Types$DoubleValue;
import nth.protobuf.common.Types$FloatValue;
import nth.protobuf.common.Types$Int64Value;
import nth.protobuf.common.Types$StringValue;

public final class LocationMessage$Location
  extends GeneratedMessageLite<LocationMessage$Location, LocationMessage$Location.LocationBuilder>
  implements MessageLiteOrBuilder
{
  public static final int ALTITUDE_FIELD_NUMBER = 6;
  public static final int BEARING_ACCURACY_FIELD_NUMBER = 11;
  public static final int BEARING_FIELD_NUMBER = 7;
  public static final int HORIZONTAL_ACCURACY_FIELD_NUMBER = 9;
  public static final int LATITUDE_FIELD_NUMBER = 4;
  public static final int LONGITUDE_FIELD_NUMBER = 5;
  public static final int MOCK_PROVIDER_FIELD_NUMBER = 2;
  private static volatile Parser<LocationMessage$Location> PARSER = null;
  public static final int PROVIDER_FIELD_NUMBER = 1;
  public static final int SPEED_ACCURACY_FIELD_NUMBER = 12;
  public static final int SPEED_FIELD_NUMBER = 8;
  public static final int TIMESTAMP_FIELD_NUMBER = 3;
  public static final int VERTICAL_ACCURACY_FIELD_NUMBER = 10;
  private static final LocationMessage$Location DEFAULT_INSTANCE;
  private Types$DoubleValue altitude_;
  private Types$FloatValue bearingAccuracy_;
  private Types$FloatValue bearing_;
  private Types$FloatValue horizontalAccuracy_;
  private Types$DoubleValue latitude_;
  private Types$DoubleValue longitude_;
  private Types$BoolValue mockProvider_;
  private Types$StringValue provider_;
  private Types$FloatValue speedAccuracy_;
  private Types$FloatValue speed_;
  private Types$Int64Value timestamp_;
  private Types$FloatValue verticalAccuracy_;
  
  static
  {
    DEFAULT_INSTANCE = new LocationMessage$Location();
    GeneratedMessageLite.registerDefaultInstance(LocationMessage$Location.class, DEFAULT_INSTANCE);
  }
  
  public LocationMessage$Location() {}
  
  public static LocationBuilder newBuilder()
  {
    return (LocationBuilder)DEFAULT_INSTANCE.createBuilder();
  }
  
  // Protobuf-lite dispatch for the runtime operations of this message.
  @Override
  public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1)
  {
    switch (method)
    {
    case NEW_MUTABLE_INSTANCE: 
      return new LocationMessage$Location();
    case NEW_BUILDER: 
      return new LocationBuilder();
    case BUILD_MESSAGE_INFO: 
      return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\f\0\0\u0001\f\f\0\0\0\u0001\t\u0002\t\u0003\t\u0004\t\u0005\t\u0006\t\u0007\t\b\t\t\t\n\t\u000b\t\f\t", new Object[] { "provider_", "mockProvider_", "timestamp_", "latitude_", "longitude_", "altitude_", "bearing_", "speed_", "horizontalAccuracy_", "verticalAccuracy_", "bearingAccuracy_", "speedAccuracy_" });
    case GET_DEFAULT_INSTANCE: 
      return DEFAULT_INSTANCE;
    case GET_PARSER: 
      Parser<LocationMessage$Location> parser = PARSER;
      if (parser == null) {
        synchronized (LocationMessage$Location.class)
        {
          parser = PARSER;
          if (parser == null)
          {
            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
            PARSER = parser;
          }
          return parser;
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
  
  public static final class LocationBuilder
    extends GeneratedMessageLite.Builder<LocationMessage$Location, LocationMessage$Location.LocationBuilder>
    implements MessageLiteOrBuilder
  {
    // Falls back to the default value when no provider is set.
    public final Types$StringValue getProvider()
    {
      Types$StringValue provider = instance.provider_;
      return provider == null ? Types$StringValue.getDefaultInstance() : provider;
    }
    
    public final LocationBuilder setBearingAccuracy(Types$FloatValue.Builder builder)
    {
      copyOnWrite();
      LocationMessage$Location location = this.instance;
      Types$FloatValue value = builder.build();
      value.getClass();
      location.bearingAccuracy_ = value;
      return this;
    }
    
    public final void setHorizontalAccuracy(Types$FloatValue.Builder builder)
    {
      copyOnWrite();
      LocationMessage$Location location = this.instance;
      Types$FloatValue value = builder.build();
      value.getClass();
      location.horizontalAccuracy_ = value;
    }
    
    public final LocationBuilder setSpeed(Types$FloatValue.Builder builder)
    {
      copyOnWrite();
      LocationMessage$Location location = this.instance;
      Types$FloatValue value = builder.build();
      value.getClass();
      location.speed_ = value;
      return this;
    }
    
    public final void setSpeedAccuracy(Types$FloatValue.Builder builder)
    {
      copyOnWrite();
      LocationMessage$Location location = this.instance;
      Types$FloatValue value = builder.build();
      value.getClass();
      location.speedAccuracy_ = value;
    }
    
    public final LocationBuilder setVerticalAccuracy(Types$FloatValue.Builder builder)
    {
      copyOnWrite();
      LocationMessage$Location location = this.instance;
      Types$FloatValue value = builder.build();
      value.getClass();
      location.verticalAccuracy_ = value;
      return this;
    }
    
    public final LocationBuilder setLatitude(Types$DoubleValue.Builder builder)
    {
      copyOnWrite();
      LocationMessage$Location location = this.instance;
      Types$DoubleValue value = builder.build();
      value.getClass();
      location.latitude_ = value;
      return this;
    }
    
    public final LocationBuilder setLongitude(Types$DoubleValue.Builder builder)
    {
      copyOnWrite();
      LocationMessage$Location location = this.instance;
      Types$DoubleValue value = builder.build();
      value.getClass();
      location.longitude_ = value;
      return this;
    }
    
    public final LocationBuilder setAltitude(Types$DoubleValue.Builder builder)
    {
      copyOnWrite();
      LocationMessage$Location location = this.instance;
      Types$DoubleValue value = builder.build();
      value.getClass();
      location.altitude_ = value;
      return this;
    }
    
    public final LocationBuilder setBearing(Types$FloatValue.Builder builder)
    {
      copyOnWrite();
      LocationMessage$Location location = this.instance;
      Types$FloatValue value = builder.build();
      value.getClass();
      location.bearing_ = value;
      return this;
    }
    
    public final void setMockProvider(Types$BoolValue.Builder builder)
    {
      copyOnWrite();
      LocationMessage$Location location = this.instance;
      Types$BoolValue value = builder.build();
      value.getClass();
      location.mockProvider_ = value;
    }
    
    public final LocationBuilder setProvider(Types$StringValue.Builder builder)
    {
      copyOnWrite();
      LocationMessage$Location location = this.instance;
      Types$StringValue value = builder.build();
      value.getClass();
      location.provider_ = value;
      return this;
    }
    
    public final LocationBuilder setTimestamp(Types$Int64Value.Builder builder)
    {
      copyOnWrite();
      LocationMessage$Location location = this.instance;
      Types$Int64Value value = builder.build();
      value.getClass();
      location.timestamp_ = value;
      return this;
    }
    
    public LocationBuilder()
    {
      super(LocationMessage$Location.DEFAULT_INSTANCE);
    }
  }
}
