package nth.protobuf.android;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import nth.protobuf.common.Types$BoolValue;
import nth.protobuf.common.Types$Int32Value;
import nth.protobuf.common.Types$ListStringValue;
import nth.protobuf.common.Types$StringValue;

public final class LocationTaskOuterClass$LocationTask
  extends GeneratedMessageLite<LocationTaskOuterClass$LocationTask, LocationTaskOuterClass$LocationTask.LocationTaskBuilder>
  implements MessageLiteOrBuilder
{
  public static final int COARSE_LOCATION_PERMISSION_FIELD_NUMBER = 7;
  private static final LocationTaskOuterClass$LocationTask DEFAULT_INSTANCE;
  public static final int DISABLED_LOCATION_PROVIDERS_FIELD_NUMBER = 6;
  public static final int ENABLED_LOCATION_PROVIDERS_FIELD_NUMBER = 5;
  public static final int FINE_LOCATION_PERMISSION_FIELD_NUMBER = 8;
  public static final int GNSS_ANTENNA_FIELD_NUMBER = 1;
  public static final int GNSS_HARDWARE_MODEL_NAME_FIELD_NUMBER = 2;
  public static final int GNSS_YEAR_OF_HARDWARE_FIELD_NUMBER = 3;
  public static final int GPS_CACHED_LOCATION_FIELD_NUMBER = 11;
  public static final int GPS_PROVIDER_ENABLED_FIELD_NUMBER = 9;
  public static final int LOCATION_ENABLED_FIELD_NUMBER = 4;
  public static final int NETWORK_CACHED_LOCATION_FIELD_NUMBER = 12;
  public static final int NETWORK_PROVIDER_ENABLED_FIELD_NUMBER = 10;
  private static volatile Parser<LocationTaskOuterClass$LocationTask> PARSER;
  private Types$BoolValue coarseLocationPermission_;
  private Types$ListStringValue disabledLocationProviders_;
  private Types$ListStringValue enabledLocationProviders_;
  private Types$BoolValue fineLocationPermission_;
  private Types$BoolValue gnssAntenna_;
  private Types$StringValue gnssHardwareModelName_;
  private Types$Int32Value gnssYearOfHardware_;
  private LocationMessage$Location gpsCachedLocation_;
  private Types$BoolValue gpsProviderEnabled_;
  private Types$BoolValue locationEnabled_;
  private LocationMessage$Location networkCachedLocation_;
  private Types$BoolValue networkProviderEnabled_;
  
  static
  {
    DEFAULT_INSTANCE = new LocationTaskOuterClass$LocationTask();
    GeneratedMessageLite.registerDefaultInstance(LocationTaskOuterClass$LocationTask.class, DEFAULT_INSTANCE);
  }
  
  public LocationTaskOuterClass$LocationTask() {}
  
  public static LocationTaskBuilder newBuilder()
  {
    return (LocationTaskBuilder)DEFAULT_INSTANCE.createBuilder();
  }
  
  // Protobuf-lite dispatch for the runtime operations of this message.
  @Override
  public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1)
  {
    switch (method)
    {
    case NEW_MUTABLE_INSTANCE: 
      return new LocationTaskOuterClass$LocationTask();
    case NEW_BUILDER: 
      return new LocationTaskBuilder();
    case BUILD_MESSAGE_INFO: 
      return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\f\0\0\u0001\f\f\0\0\0\u0001\t\u0002\t\u0003\t\u0004\t\u0005\t\u0006\t\u0007\t\b\t\t\t\n\t\u000b\t\f\t", new Object[] { "gnssAntenna_", "gnssHardwareModelName_", "gnssYearOfHardware_", "locationEnabled_", "enabledLocationProviders_", "disabledLocationProviders_", "coarseLocationPermission_", "fineLocationPermission_", "gpsProviderEnabled_", "networkProviderEnabled_", "gpsCachedLocation_", "networkCachedLocation_" });
    case GET_DEFAULT_INSTANCE: 
      return DEFAULT_INSTANCE;
    case GET_PARSER: 
      Parser<LocationTaskOuterClass$LocationTask> parser = PARSER;
      if (parser == null) {
        synchronized (LocationTaskOuterClass$LocationTask.class)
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
  
  public static final class LocationTaskBuilder
    extends GeneratedMessageLite.Builder<LocationTaskOuterClass$LocationTask, LocationTaskOuterClass$LocationTask.LocationTaskBuilder>
    implements MessageLiteOrBuilder
  {
    public final LocationTaskBuilder setCoarseLocationPermission(Types$BoolValue.Builder builder)
    {
      copyOnWrite();
      LocationTaskOuterClass$LocationTask task = this.instance;
      Types$BoolValue value = builder.build();
      value.getClass();
      task.coarseLocationPermission_ = value;
      return this;
    }
    
    public final LocationTaskBuilder setEnabledLocationProviders(Types$ListStringValue.Builder builder)
    {
      copyOnWrite();
      LocationTaskOuterClass$LocationTask task = this.instance;
      Types$ListStringValue value = builder.build();
      value.getClass();
      task.enabledLocationProviders_ = value;
      return this;
    }
    
    public final LocationTaskBuilder setGnssAntenna(Types$BoolValue.Builder builder)
    {
      copyOnWrite();
      LocationTaskOuterClass$LocationTask task = this.instance;
      Types$BoolValue value = builder.build();
      value.getClass();
      task.gnssAntenna_ = value;
      return this;
    }
    
    public final LocationTaskBuilder setGpsProviderEnabled(Types$BoolValue.Builder builder)
    {
      copyOnWrite();
      LocationTaskOuterClass$LocationTask task = this.instance;
      Types$BoolValue value = builder.build();
      value.getClass();
      task.gpsProviderEnabled_ = value;
      return this;
    }
    
    public final void setLocationEnabled(Types$BoolValue.Builder builder)
    {
      copyOnWrite();
      LocationTaskOuterClass$LocationTask task = this.instance;
      Types$BoolValue value = builder.build();
      value.getClass();
      task.locationEnabled_ = value;
    }
    
    public final void setNetworkProviderEnabled(Types$BoolValue.Builder builder)
    {
      copyOnWrite();
      LocationTaskOuterClass$LocationTask task = this.instance;
      Types$BoolValue value = builder.build();
      value.getClass();
      task.networkProviderEnabled_ = value;
    }
    
    public final void setDisabledLocationProviders(Types$ListStringValue.Builder builder)
    {
      copyOnWrite();
      LocationTaskOuterClass$LocationTask task = this.instance;
      Types$ListStringValue value = builder.build();
      value.getClass();
      task.disabledLocationProviders_ = value;
    }
    
    public final LocationTaskBuilder setFineLocationPermission(Types$BoolValue.Builder builder)
    {
      copyOnWrite();
      LocationTaskOuterClass$LocationTask task = this.instance;
      Types$BoolValue value = builder.build();
      value.getClass();
      task.fineLocationPermission_ = value;
      return this;
    }
    
    public final LocationTaskBuilder setGnssHardwareModelName(Types$StringValue.Builder builder)
    {
      copyOnWrite();
      LocationTaskOuterClass$LocationTask task = this.instance;
      Types$StringValue value = builder.build();
      value.getClass();
      task.gnssHardwareModelName_ = value;
      return this;
    }
    
    public final void setNetworkCachedLocation(LocationMessage$Location.LocationBuilder builder)
    {
      copyOnWrite();
      LocationTaskOuterClass$LocationTask task = this.instance;
      LocationMessage$Location location = builder.build();
      location.getClass();
      task.networkCachedLocation_ = location;
    }
    
    public final void setGnssYearOfHardware(Types$Int32Value.Builder builder)
    {
      copyOnWrite();
      LocationTaskOuterClass$LocationTask task = this.instance;
      Types$Int32Value value = builder.build();
      value.getClass();
      task.gnssYearOfHardware_ = value;
    }
    
    public final void setGpsCachedLocation(LocationMessage$Location.LocationBuilder builder)
    {
      copyOnWrite();
      LocationTaskOuterClass$LocationTask task = this.instance;
      LocationMessage$Location location = builder.build();
      location.getClass();
      task.gpsCachedLocation_ = location;
    }
    
    public LocationTaskBuilder()
    {
      super(LocationTaskOuterClass$LocationTask.DEFAULT_INSTANCE);
    }
  }
}
