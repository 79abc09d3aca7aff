/*
 * Measures the filesystem holding the Android root directory with StatFs and reports free, total
 * and root-free space in bytes as a DiskTask message. Each size helper opens its own StatFs and
 * multiplies a block count by the block size, and RunImpl wraps each helper in a ProtoSafeExecutor
 * call.
 */
package com.sytalor.library.internal.tasks.early;

import android.os.Environment;
import android.os.StatFs;

import com.sytalor.library.internal.JavaTask;
import com.sytalor.library.internal.ProtoSafeExecutor;
import com.google.protobuf.MessageLiteOrBuilder;

import nth.protobuf.android.DiskTaskOuterClass;

public class DiskTask extends JavaTask {
    private String getAbsolutePath() {
        return Environment.getRootDirectory().getAbsolutePath();
    }

    /**
     * Counts only blocks available to applications: 1,000 blocks of 4,096 bytes give 4,096,000
     * bytes.
     */
    private long getFreeMemory(String AbsolutePath) {
        var stat = new StatFs(AbsolutePath);
        var as = stat.getAvailableBlocksLong();
        var bs = stat.getBlockSizeLong();
        return (as * bs);
    }

    /**
     * Free blocks also include those reserved for the superuser, so this figure can exceed
     * getFreeMemory for the same path.
     */
    private long getFreeRootMemory(String AbsolutePath) {
        var stat = new StatFs(AbsolutePath);
        var as = stat.getFreeBlocksLong();
        var bs = stat.getBlockSizeLong();
        return (as * bs);
    }

    private long getTotalMemory(String AbsolutePath) {
        var stat = new StatFs(AbsolutePath);
        var as = stat.getBlockCountLong();
        var bs = stat.getBlockSizeLong();
        return (as * bs);
    }

    @Override
    public MessageLiteOrBuilder RunImpl() {
        var freeSpace =
                ProtoSafeExecutor.ExecuteSafeLong(
                        "DiskTask.java", 34,
                        () -> getFreeMemory(getAbsolutePath()));

        var totalSpace =
                ProtoSafeExecutor.ExecuteSafeLong(
                        "DiskTask.java", 36, () -> getTotalMemory(getAbsolutePath()));

        var freeSpaceRoot = ProtoSafeExecutor.ExecuteSafeLong("DiskTask.java", 38, () -> getFreeRootMemory(getAbsolutePath()));

        // A zero free-space reading keeps its zero value but gets the OS-not-supported meta; total
        // and root-free space get no such check.
        if (freeSpace.getValue() == 0) {
            freeSpace.setMeta(ProtoSafeExecutor.GetBuilderMetaOsNotSupported());
        }

        var builder = DiskTaskOuterClass.DiskTask.newBuilder();
        return builder.setFreeSpace(freeSpace)
                .setTotalSpace(totalSpace)
                .setFreeSpaceRoot(freeSpaceRoot)
                .build();
    }

    @Override
    public byte[] SerializeToProtoBinaryStream(MessageLiteOrBuilder message) {
        var value = (DiskTaskOuterClass.DiskTask) message;
        return value.toByteArray();
    }
}
