/*
 * Robolectric tests that drive EventLogger end to end against an UploadStandIn endpoint. The
 * endpoint's URL is written into RuntimeTransportSource.uploadUrl before each test. The log helper
 * builds a TYPE_THICK logger with an optional install id, logs one EventRecord with field2 "scan"
 * under "barcode", and waits for the result. The tests check that LoggerOptions type 0 uploads
 * JSON while other types upload protobuf, both keyed by field number. They also check that a
 * missing or empty SDK version becomes "NA", that a refused upload fails the log, and that
 * disabled uploads send nothing.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.res.Resources;
import com.google.protobuf.UnknownFieldSet;
import java.nio.charset.StandardCharsets;
import java.util.Optional;
import java.util.concurrent.ExecutionException;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import runtime.RuntimeTransportSource;
import stubs.telemetry.UploadStandIn;

@RunWith(RobolectricTestRunner.class)
public class EventLoggerTest {
    final Application app = RuntimeEnvironment.getApplication();
    UploadStandIn upload;

    @Before
    public void startUploadStandIn() throws Exception {
        upload = new UploadStandIn();
        // The field is static and read by the transport, so it is set before any logger is built
        // to send this test's uploads to this test's endpoint.
        RuntimeTransportSource.uploadUrl = upload.url();
    }

    @After
    public void stopUploadStandIn() {
        upload.close();
    }

    EventRecord log(ConfigSpec options, Optional<String> idOverride, String sdkVersion) throws Exception {
        EventLogger logger = new EventLogger(app, new CompositeDispatcher(app, options), ChannelType.TYPE_THICK, idOverride);
        EventRecord event = new EventRecord();
        if (sdkVersion != null) {
            event.details.info = new LocaleInfo();
            event.details.info.version = sdkVersion;
        }
        event.field2 = "scan";
        // get blocks until logging has finished. The upload is therefore already queued when log
        // returns, and an upload failure surfaces here as ExecutionException.
        logger.log(event, new LocaleCallback() {}, "barcode").get();
        return event;
    }

    @Test
    public void anEventReachesTheUploadAsJsonForTypeZero() throws Exception {
        log(new LoggerOptions("barcode-scanning", true, 0), Optional.of("install-1"), "17.2.0");

        UploadStandIn.Upload sent = upload.uploads.poll();
        assertEquals("application/json", sent.contentType);
        assertEquals("FIREBASE_ML_SDK", sent.transportName);
        JSONObject event = new JSONObject(new String(sent.body, StandardCharsets.UTF_8));
        // JSON keys are field numbers as strings: "2" holds field2, and "1" holds the nested info
        // object.
        assertEquals("scan", event.getString("2"));
        JSONObject info = event.getJSONObject("1");
        assertEquals(app.getPackageName(), info.getString("1"));
        assertEquals("17.2.0", info.getString("3"));
        assertEquals("barcode", info.getString("4"));
        assertEquals("install-1", info.getString("5"));
        // The expected language tag is the first locale of the system configuration, found at
        // element 0 of array 6.
        assertEquals(Resources.getSystem().getConfiguration().getLocales().get(0).toLanguageTag(),
                info.getJSONArray("6").getString(0));
        assertEquals("TYPE_THICK", info.getString("9"));
    }

    @Test
    public void otherTypesUploadProtoAndAMissingSdkVersionIsNa() throws Exception {
        EventRecord event = log(new LoggerOptions("barcode-scanning", true, 1), Optional.empty(), null);

        UploadStandIn.Upload sent = upload.uploads.poll();
        assertEquals("application/x-protobuf", sent.contentType);
        // The body is parsed without a schema, so field 1, the nested info message, is parsed
        // again from its own bytes.
        UnknownFieldSet info = UnknownFieldSet.parseFrom(
                UnknownFieldSet.parseFrom(sent.body).getField(1).getLengthDelimitedList().get(0));
        assertEquals(app.getPackageName(), info.getField(1).getLengthDelimitedList().get(0).toStringUtf8());
        assertEquals("NA", info.getField(3).getLengthDelimitedList().get(0).toStringUtf8());
        // With no override, an identifier is generated, and field 5 must carry exactly the
        // identifier the event records.
        assertEquals(event.systemInfo.identifier, info.getField(5).getLengthDelimitedList().get(0).toStringUtf8());
        assertEquals(36, event.systemInfo.identifier.length());
        // Protobuf carries the channel as the number 2, where the JSON upload carries the name
        // TYPE_THICK.
        assertEquals(2L, (long) info.getField(9).getVarintList().get(0));
    }

    @Test
    public void aRefusedUploadFailsTheLog() {
        upload.status = 503;
        ExecutionException e = assertThrows(ExecutionException.class,
                () -> log(new LoggerOptions("barcode-scanning", true, 0), Optional.empty(), "1"));
        // ExecutionException wraps a cause that itself wraps the exception holding the HTTP
        // status, hence two getCause calls.
        assertEquals("Upload refused: HTTP 503", e.getCause().getCause().getMessage());
    }

    @Test
    public void withUploadsDisabledNothingIsSent() throws Exception {
        EventRecord event = log(new LoggerOptions("barcode-scanning", false, 0), Optional.empty(), "");
        // Even with uploads off, logging fills systemInfo and turns the empty SDK version into
        // "NA".
        assertEquals("NA", event.systemInfo.sdkVersion);
        assertTrue(upload.uploads.isEmpty());
    }
}
