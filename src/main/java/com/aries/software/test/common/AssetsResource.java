package com.aries.software.test.common;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Reads the files bundled in the app's assets.
 */
public class AssetsResource {
    private AssetManager assetManager;

    public AssetsResource(AssetManager assetManager) {
        this.assetManager = assetManager;
    }

    /**
     * Copies assets/name to the app's database folder when no database of that name exists yet,
     * so stored answers and favorites survive a restart.
     */
    public void importDatabaseFromAsset(Context context, String name) {
        File dbFile = context.getDatabasePath(name);
        if (dbFile.exists()) {
            return;
        }
        dbFile.getParentFile().mkdirs();
        try (InputStream in = assetManager.open(name); OutputStream out = new FileOutputStream(dbFile)) {
            copy(in, out);
        } catch (IOException e) {
            MyDebug.log("Cannot import database " + name + ": " + e);
        }
    }

    /**
     * Returns the text of assets/folder/file ("" folder is the assets root), or "" when it cannot
     * be read.
     */
    public String getStringFromAssetTextFile(String folder, String file, String encoding) {
        String path = folder.isEmpty() ? file : folder + "/" + file;
        try (InputStream in = assetManager.open(path)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            copy(in, out);
            return out.toString(encoding);
        } catch (IOException e) {
            MyDebug.log("Cannot read asset " + path + ": " + e);
            return "";
        }
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
    }
}
