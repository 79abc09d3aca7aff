/*
 * Creates a random UUID, stores its text as the only content of a file, and later reads the first
 * line back. It also checks that both the external storage read and write permissions are granted,
 * using the context from AppContextProvider.
 */
package com.sytalor.library.internal.uuid;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.sytalor.library.internal.AppContextProvider;
import com.sytalor.library.internal.loggers.Logger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Scanner;
import java.util.UUID;

/**
 * Helps in interacting and managing UUID files.
 */

public final class UuidFileHelper {
  public static boolean hasStoragePermissions() {
    return ContextCompat.checkSelfPermission(
        AppContextProvider.getContext(), Manifest.permission.READ_EXTERNAL_STORAGE)
        == PackageManager.PERMISSION_GRANTED
        && ContextCompat.checkSelfPermission(
        AppContextProvider.getContext(),
        Manifest.permission.WRITE_EXTERNAL_STORAGE)
        == PackageManager.PERMISSION_GRANTED;
  }

  public static String writeNewUuid(File directory, String fileName) throws IOException {
    String uuid = UUID.randomUUID().toString();
    // If mkdirs fails, createNewFile below throws IOException.
    directory.mkdirs();
    File uuidFile = new File(directory, fileName);
    uuidFile.createNewFile();
    // FileOutputStream truncates the file, so an earlier UUID is replaced; the finally block
    // closes the stream even when the write throws.
    OutputStream out = new FileOutputStream(uuidFile);
    try {
      out.write(uuid.getBytes());
      out.flush();
    } finally {
      out.close();
    }

    return uuid;
  }

  public static String readUuidFromFile(File directory, String fileName) throws IOException {
    File uuidFileCompat = new File(directory, fileName);
    if (!uuidFileCompat.exists()) {
      return null;
    }

    File uuidFile = new File(directory, fileName);
    InputStream in = new FileInputStream(uuidFile);

    Scanner s = new Scanner(in);
    // An empty file yields null, as a missing one does; otherwise only the first line is returned,
    // so a blank first line gives an empty string.
    if (!s.hasNextLine()) {
      Logger.log("IOFileHelper", "readUuidFromFile", "UUID file is empty.");
      s.close();
      return null;
    }

    String uuid = s.nextLine();
    s.close();

    return uuid;
  }
}
