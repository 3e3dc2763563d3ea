/*
 * Runs one of two deferred jobs chosen by kind. Kind 0 writes the payload bytes to the file
 * ResourceStorage gives for the key. Any other kind sets or removes a measurement user property on
 * the owner's core. The constructor only stores its four arguments, so their types must match the
 * kind or run fails with ClassCastException.
 */
package tagmanager;

import android.util.Log;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public final class TaskRunnable implements Runnable {
    public final Object key;
    public final int kind;
    public final Object owner;
    public final Object payload;

    public TaskRunnable(int kind, Object owner, Object key, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.key = key;
        this.payload = payload;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        Object obj = this.payload;
        Object obj2 = this.key;
        Object obj3 = this.owner;
        switch (i) {
            case 0:
                String str = (String) obj2;
                byte[] bArr = (byte[]) obj;
                ResourceStorage storage = (ResourceStorage) obj3;
                File file = storage.getResourceFile(str);
                FileOutputStream fileOutputStream;
                try {
                    // If the file cannot be opened, the job logs and stops without writing.
                    fileOutputStream = new FileOutputStream(file);
                } catch (FileNotFoundException e) {
                    measurement.Logging.isLoggable(Log.ERROR);
                    return;
                }
                try {
                    fileOutputStream.write(bArr);
                } catch (IOException e2) {
                    measurement.Logging.isLoggable(Log.ERROR);
                    // A failed write deletes the file so that a partial copy is not left behind.
                    file.delete();
                } finally {
                    try {
                        // Once the stream is open, it is closed in every case; a close failure is
                        // only logged.
                        fileOutputStream.close();
                        measurement.Logging.isLoggable(Log.VERBOSE);
                    } catch (IOException e3) {
                        measurement.Logging.isLoggable(Log.ERROR);
                    }
                }
                return;
            default:
                measurement.MeasurementServiceImpl service = (measurement.MeasurementServiceImpl) obj3;
                service.core.checkOnWorkerThread();
                measurement.UserProperty property = (measurement.UserProperty) obj2;
                // A null property value means removal, and otherwise the value is stored. In both
                // cases the payload is passed as the app metadata.
                if (property.getValue() == null) {
                    service.core.removeUserProperty(property, (measurement.AppMetadata) obj);
                    return;
                } else {
                    service.core.setUserProperty(property, (measurement.AppMetadata) obj);
                    return;
                }
        }
    }
}
