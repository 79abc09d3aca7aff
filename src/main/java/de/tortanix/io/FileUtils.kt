/*
 * Runs blocking java.io file operations inside suspend functions that switch to Dispatchers.IO.
 * Each public function delegates to a helper ending in Unsafe and turns any caught exception into
 * a logged fallback value: null, an empty list or false. Most wrappers log FileNotFoundException
 * at info level and other exceptions at warning level.
 */
package de.tortanix.io

import de.tortanix.log.logger
import de.tortanix.util.IOUtils
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object FileUtils {

    private val log by logger()

    suspend fun getOrMakeDirectory(dirPath: String) : File? {
        return try {
            getDirectoryUnsafe(dirPath)
        } catch (e: FileNotFoundException) {
            log.info(e)
            null
        } catch (e: Exception) {
            log.warning(e)
            null
        }
    }

    /**
     * Returns the File for dirPath whether or not creation succeeded; mkdir creates only the last
     * path segment, not missing parents.
     */
    private suspend fun getDirectoryUnsafe(dirPath: String) : File {
        return withContext(Dispatchers.IO) {
            val dir = File(dirPath)
            if (!dir.exists()){
                dir.mkdir()
            }
            dir
        }
    }

    suspend fun getFiles(dirPath: String) : List<File> {
        return try {
            getFilesUnsafe(dirPath)
        } catch (e: FileNotFoundException) {
            log.info(e)
            emptyList()
        } catch (e: Exception) {
            log.warning(e)
            emptyList()
        }
    }

    private suspend fun getFilesUnsafe(dirPath: String) : List<File> {
        return withContext(Dispatchers.IO) {
            val dir = File(dirPath)
            return@withContext if (dir.exists()){
                // listFiles gives null for a path that is not a directory, so an existing regular
                // file yields an empty list.
                dir.listFiles()?.toList() ?: emptyList()
            } else {
                emptyList()
            }
        }
    }

    suspend fun getFile(dirPath: String) : File? {
        return try {
            getFileUnsafe(dirPath)
        } catch (e: FileNotFoundException) {
            log.info(e)
            null
        } catch (e: Exception) {
            log.warning(e)
            null
        }
    }

    private suspend fun getFileUnsafe(dirPath: String) : File? {
        return withContext(Dispatchers.IO) {
            val file = File(dirPath)
            // Any existing path is returned, directories included.
            return@withContext if (file.exists()){
                file
            } else {
               null
            }
        }
    }

    suspend fun File.load() : ByteArray? {
        return try {
            loadUnsafe(this)
        } catch (e: FileNotFoundException) {
            log.info(e)
            null
        } catch (e: Exception) {
            log.warning(e)
            null
        }
    }

    private suspend fun loadUnsafe(file: File) : ByteArray? {
        return withContext(Dispatchers.IO) {
            // with(IOUtils) brings that object's readBytes extension into scope; a missing file
            // makes the FileInputStream constructor throw FileNotFoundException, which load logs
            // at info level.
            with(IOUtils) { FileInputStream(file).readBytes() }
        }
    }

    /**
     * True means only that saveUnsafe returned without throwing; its Boolean result is not read.
     */
    suspend fun File.trySave(data: ByteArray) : Boolean {
        return try {
            saveUnsafe(this, data)
            true
        } catch (e: IOException) {
            log.warning(e)
            false
        } catch (e: Exception) {
            log.warning(e)
            false
        }
    }

    private suspend fun saveUnsafe(file: File, data: ByteArray) : Boolean {
        return withContext(Dispatchers.IO) {
            // FileOutputStream creates the file or truncates an existing one before the write.
            with(IOUtils) { FileOutputStream(file).writeBytes(data) }
        }
    }

    suspend fun File.tryDelete() : Boolean {
        return try {
            deleteUnsafe(this)
        } catch (e: Exception) {
            log.warning(e)
            false
        }
    }

    /**
     * Deletes recursively: children go first because File.delete fails on a non-empty directory.
     * Their results are ignored, so the returned value comes only from deleting the top-level
     * file.
     */
    suspend fun deleteUnsafe(file: File) : Boolean {
        return withContext(Dispatchers.IO) {
            if (!file.isDirectory) {
                return@withContext file.delete()
            }
            val files = file.listFiles()
                ?: return@withContext file.delete()
            for (f in files) {
                deleteUnsafe(f)
            }
            return@withContext file.delete()
        }
    }

}
