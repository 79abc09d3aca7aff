/*
 * Reads the android.os.Build.VERSION constants describing the running OS build and packs them into
 * a DeviceVersionTask protobuf message. Each constant is read inside a ProtoSafeExecutor call.
 * Those that exist only from a later API level get that level as an extra argument.
 */
package com.sytalor.library.internal.tasks.early;

import android.os.Build;

import com.sytalor.library.internal.JavaTask;
import com.sytalor.library.internal.ProtoSafeExecutor;
import com.google.protobuf.MessageLiteOrBuilder;

import nth.protobuf.android.DeviceVersionTaskOuterClass$DeviceVersionTask;

public class DeviceVersionTask extends JavaTask {
    @Override
    public MessageLiteOrBuilder RunImpl() {
        // BASE_OS, PREVIEW_SDK_INT and SECURITY_PATCH were added in API 23, hence the M argument;
        // RELEASE_OR_CODENAME arrived in R and is passed that level.
        var baseOS =
                ProtoSafeExecutor.ExecuteSafeString("DeviceVersionTask.java", 35,
                        () -> Build.VERSION.BASE_OS, Build.VERSION_CODES.M);
        var codename =
                ProtoSafeExecutor.ExecuteSafeString("DeviceVersionTask.java", 37,
                        () -> Build.VERSION.CODENAME);
        var incremental =
                ProtoSafeExecutor.ExecuteSafeString("DeviceVersionTask.java", 39,
                        () -> Build.VERSION.INCREMENTAL);
        var previewSdkInt =
                ProtoSafeExecutor.ExecuteSafeInteger("DeviceVersionTask.java",
                        42, () -> Build.VERSION.PREVIEW_SDK_INT, Build.VERSION_CODES.M);
        var release =
                ProtoSafeExecutor.ExecuteSafeString("DeviceVersionTask.java", 44,
                        () -> Build.VERSION.RELEASE);
        var releaseOrCodename =
                ProtoSafeExecutor.ExecuteSafeString("DeviceVersionTask.java", 47,
                        () -> Build.VERSION.RELEASE_OR_CODENAME, Build.VERSION_CODES.R);
        // SDK_INT exists on every level this code targets, so no level argument is passed; it is
        // stored through setSdkVersion.
        var sdkInt =
                ProtoSafeExecutor.ExecuteSafeInteger("DeviceVersionTask.java", 49,
                        () -> Build.VERSION.SDK_INT);
        var securityPatch =
                ProtoSafeExecutor.ExecuteSafeString("DeviceVersionTask.java", 52,
                        () -> Build.VERSION.SECURITY_PATCH, Build.VERSION_CODES.M);

        return DeviceVersionTaskOuterClass$DeviceVersionTask.newBuilder()
                .setBaseOs(baseOS)
                .setCodename(codename)
                .setIncremental(incremental)
                .setPreviewSdkInt(previewSdkInt)
                .setRelease(release)
                .setReleaseOrCodename(releaseOrCodename)
                .setSdkVersion(sdkInt)
                .setSecurityPatch(securityPatch)
                .build();
    }

    /**
     * Expects the message built by RunImpl; any other message type makes the cast throw
     * ClassCastException.
     */
    @Override
    public byte[] SerializeToProtoBinaryStream(MessageLiteOrBuilder message) {
        var value = (DeviceVersionTaskOuterClass$DeviceVersionTask) message;
        return value.toByteArray();
    }
}
