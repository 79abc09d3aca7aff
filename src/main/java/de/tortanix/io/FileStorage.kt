/*
 * Exposes one directory as key-value storage where each key names a file, optionally replaced by
 * the hex form of an MD5 digest of the key. Objects are serialized with Json on save and parsed
 * with Gson from UTF-8 text on load, while the byte-array methods do the file access. Reads,
 * writes, deletes and directory creation run inside lock, so calls on one instance take turns on
 * the files.
 */
package de.tortanix.io

import android.content.Context
import de.tortanix.data.serialization.Gson
import de.tortanix.data.serialization.Json
import de.tortanix.log.logger
import de.tortanix.util.EncryptionUtils
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.io.File
import java.lang.reflect.Type

public open class FileStorage(
    private val context: Context,
    public val absolutePath: String,
    public var md5: Boolean = false
) : Storage {

    protected val log by logger()

    /**
     * Kotlin's Mutex is not reentrant, so code inside lock must not call another locking method of
     * this storage or it suspends forever.
     */
    private val mutex = Mutex()

    public suspend fun getFiles(): List<File> = FileUtils.getFiles(absolutePath)

    public suspend fun getFile(fileName: String): File? {
        if (!canAccessStorage()) return null
        val absoluteFilePath = getAbsoluteFilePath(fileName)
        return FileUtils.getFile(absoluteFilePath)
    }

    public suspend fun getDir(): File? {
        return FileUtils.getOrMakeDirectory(absolutePath)
    }

    public suspend fun makeDir(dir: String): FileStorage? = lock {
        // Example: absolutePath "/data/x" and dir "cache" give "/data/x/cache"; the child storage
        // gets its own mutex and md5 false, whatever this instance uses.
        val subPath = absolutePath.assemblePath(dir)
        return FileUtils.getOrMakeDirectory(subPath)?.let {
            FileStorage(context, subPath)
        }
    }

    public suspend inline fun <reified T : Any> load(fileName: String): T? =
        load<T>(fileName, T::class.java)

    final override suspend fun <T> load(fileName: String, type: Type): T? {
        // The bytes are decoded as UTF-8, parsed by Gson with the given type, then passed through
        // Json.onDeserialized.
        val dataBytes = loadByteArray(fileName) ?: return null
        return Json.onDeserialized(Gson.deserialize<T>(dataBytes.decodeToString(), type))
    }

    public suspend fun loadByteArray(fileName: String): ByteArray? = lock {
        val file = getFile(fileName) ?: return null
        return with(FileUtils) { file.load() }
    }

    final override suspend fun <T> save(fileName: String, data: T?) {
        // A null value or a null result from Json.serialize writes an empty file rather than
        // skipping the write.
        val dataBytes = data
            ?.let { Json.serialize(it)?.toByteArray() }
            ?: byteArrayOf()
        saveByteArray(fileName, dataBytes)
    }

    public suspend fun saveByteArray(fileName: String, data: ByteArray): Boolean? = lock {
        // If the file is absent but the directory exists, a new File for the path is saved;
        // without the directory nothing is written and null is returned.
        val file = getFile(fileName)
            ?: if (canAccessStorage()) File(getAbsoluteFilePath(fileName)) else return@lock null
        with(FileUtils) { file.trySave(data) }
    }

    final override suspend fun delete(fileName: String): Boolean = lock {
        // The return inside the inline lock block leaves the whole method, and withLock still
        // releases the mutex on that exit.
        return getFile(fileName)?.let { file ->
            with(FileUtils) { file.tryDelete() }
        } ?: false
    }

    // Deletes every file in the storage directory; the single results don't change the returned value.
    final override suspend fun clear(): Boolean = lock {
        getFiles().map { file ->
            with(FileUtils) { file.tryDelete() }
        }
        return true
    }

    public fun getAbsoluteFilePath(fileName: String): String {
        return "$absolutePath/${getFileName(fileName)}"
    }

    protected open fun getFileName(fileName: String): String {
        if (md5) {
            val md5FileName = getFileNameAsMD5(fileName)
            // With md5 on but no digest from EncryptionUtils, the plain name is used.
            if (md5FileName != null) {
                return md5FileName
            }
        }
        return fileName
    }

    @OptIn(ExperimentalStdlibApi::class)
    private fun getFileNameAsMD5(fileName: String): String? {
        val md5FileName = EncryptionUtils.toMD5(fileName) ?: return null
        return md5FileName.toHexString()
    }

    private suspend fun canAccessStorage(): Boolean {
        // Comparing with true turns a null directory into false.
        return true == getDir()?.exists()
    }

    protected open fun getMutex(): Mutex = mutex

    protected suspend inline fun <T> lock(action: () -> T): T {
        log.verbose { "Try to access file storage (locked=${getMutex().isLocked})." }
        getMutex().withLock {
            log.verbose { "Access granted: Lock file storage." }
            return action().apply {
                log.verbose { "Work finished: Unlock file storage." }
            }
        }
    }

    public companion object {

        public fun String.assemblePath(subDir: String? = null): String {
            // Example: "/a".assemblePath("b") is "/a/b"; with null, "/a" comes back unchanged.
            return subDir?.let { "$this/$subDir" } ?: this
        }
    }
}
