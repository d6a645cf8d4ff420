/*
 * A data fetcher with two modes chosen by kind. Kind 0 treats context as a Context and source as a
 * content Uri, looks up the file path in the media store's data column, and delivers it as a File.
 * Any other kind decodes context, a byte array, with source, a BytesConverter. Results and
 * failures reach the caller only through the callback given to execute. getTaskClass reports the
 * result type that matches each mode, and cleanup and cancel do nothing in either mode.
 */
package io.sumi.griddiary;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.io.File;
import java.io.FileNotFoundException;

final public class FileFetcher2 implements DataFetcher{
    /**
     * Only the data column is requested, so each row holds just the file path.
     */
    public static final String[] PROJECTION = new String[]{MediaStore.Images.ImageColumns.DATA};
    public final int kind;
    final public Object context,source;

    public FileFetcher2 (int kind, Object context, Object source) {
        this.kind= kind;
        this.context=context;
        this.source=source;
    }

    @Override
    public void execute(FetchPriority priority, Callback4 callback) {
        switch(kind){
            case 0:
                ContentResolver contentResolver = ((Context)context).getContentResolver();
                Cursor cursor = contentResolver.query((Uri) source, PROJECTION, null, null, null);

                String filePath = null;
                if (cursor != null) {
                    try {
                        // Only the first row is read, so an empty cursor leaves filePath null.
                        if (cursor.moveToFirst()) {
                            filePath = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DATA));
                        }
                    } finally {
                        // The cursor is closed in finally, even if getColumnIndexOrThrow throws.
                        cursor.close();
                    }
                }
                // A null cursor, no rows, or a null or empty path all end in onError with a
                // FileNotFoundException, and onSuccess is then not called.
                if (TextUtils.isEmpty(filePath)) {
                    callback.onError(new FileNotFoundException("Failed to find file path for: " + (Uri) source));
                    return;
                }
                callback.onSuccess(new File(filePath));
                break;
            default:
                // For non-zero kinds the fields swap roles: context holds the bytes and source
                // holds the converter.
                callback.onSuccess(((BytesConverter)source).decode((byte[]) context));
        }
    }

    @Override
    public void cleanup(){
        switch(kind){
            case 0:
                break;
            default:
        }
    }

    @Override
    public void cancel(){
        switch(kind){
            case 0:
                break;
            default:
        }
    }

    @Override
    public Class getTaskClass(){
        switch(kind){
            case 0:
                return File.class;
            default:
                return ((BytesConverter)source).getType();
        }
    }

    @Override
    public int getDataSource(){
        switch(kind){
            case 0:
                return 1;
            default:
                return 1;
        }
    }

    private void onCancelFile(){

    }
    private void onCleanupFile(){

    }
    private void onCancelBytes(){

    }
    private void onCleanupBytes(){

    }
}
