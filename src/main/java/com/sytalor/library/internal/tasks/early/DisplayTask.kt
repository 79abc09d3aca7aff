/*
 * Runs as a JavaTask that collects every display from its collector and maps each one into a
 * DisplayTaskOuterClass.Display message. All of these go into one DisplayTask message.
 * SerializeToProtoBinaryStream then turns that message into bytes.
 */
package com.sytalor.library.internal.tasks.early

import com.sytalor.library.internal.AppContextProvider
import com.sytalor.library.internal.JavaTask
import com.google.protobuf.MessageLiteOrBuilder
import nth.protobuf.android.DisplayTaskOuterClass
import nth.protobuf.common.`Types$BoolValue`
import nth.protobuf.common.`Types$Int32Value`
import nth.protobuf.common.`Types$StringValue`

class DisplayTask(val collector: DisplayInfoCollector) : JavaTask() {
    /**
     * The no-argument constructor reads the system displays through the application context given
     * by AppContextProvider.
     */
    constructor() : this(DisplayManagerCollector(AppContextProvider.getImplApplicationContext()))

    override fun RunImpl(): MessageLiteOrBuilder {
        val builder = DisplayTaskOuterClass.DisplayTask.newBuilder()

        // Each DisplayInfo field is copied into its own Int32, String or Bool wrapper message. An
        // empty collector result leaves the displays list empty.
        val displays = collector.collect().map {
            return@map DisplayTaskOuterClass.Display.newBuilder()
                .setId(`Types$Int32Value`.newBuilder().setValue(it.getId()).build())
                .setName(`Types$StringValue`.newBuilder().setValue(it.getName()).build())
                .setValid(`Types$BoolValue`.newBuilder().setValue(it.isValid()).build())
                .setDefault(`Types$BoolValue`.newBuilder().setValue(it.isDefault()).build())
                .setState(`Types$Int32Value`.newBuilder().setValue(it.getState()).build())
                .setWidth(`Types$Int32Value`.newBuilder().setValue(it.getWidth()).build())
                .setHeight(`Types$Int32Value`.newBuilder().setValue(it.getHeight()).build())
                .setFlagPresentation(`Types$BoolValue`.newBuilder().setValue(it.isFlagPresentation()).build())
                .setFlagPrivate(`Types$BoolValue`.newBuilder().setValue(it.isFlagPrivate()).build())
                .setFlagSecure(`Types$BoolValue`.newBuilder().setValue(it.isFlagSecure()).build())
                .setFlagSupportsProtectedBuffers(`Types$BoolValue`.newBuilder().setValue(it.isFlagSupportsProtectedBuffers()).build())
                .build()
        }

        builder.addAllDisplays(displays)

        return builder.build()
    }

    /**
     * The argument must be the DisplayTask message that RunImpl returns; any other type makes the
     * cast throw ClassCastException.
     */
    override fun SerializeToProtoBinaryStream(task: MessageLiteOrBuilder): ByteArray {
        return (task as DisplayTaskOuterClass.DisplayTask).toByteArray()
    }
}
