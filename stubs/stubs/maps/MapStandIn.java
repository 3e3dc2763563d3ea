// Stands in for Google Maps' map view (MapView / GoogleMap), which needs Play services and a renderer: a plain
// view that keeps the markers added to it (real Marker objects, their delegate answering here for the one the
// map service would give) and passes a tap on one of them to its OnMarkerClickListener.
package stubs.maps;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.maps.zzx;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import java.lang.reflect.Array;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

public class MapStandIn extends View {
    private final List<Marker> markers = new ArrayList<>();
    private GoogleMap.OnMarkerClickListener listener;

    public MapStandIn(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Places a marker at the options' position; Marker.remove() takes it off the map. */
    public Marker addMarker(MarkerOptions options) {
        Object[] tag = {null};
        Marker[] marker = {null};
        // The marker delegate's methods (play-services-maps 18.0.x): zzh/zzx get/set the tag, zzi the
        // position, zzn removes, zzC/zzg are equals/hashCode.
        zzx delegate = (zzx) Proxy.newProxyInstance(zzx.class.getClassLoader(), new Class<?>[] {zzx.class}, (self, method, args) -> {
            switch (method.getName()) {
                case "zzh": return ObjectWrapper.wrap(tag[0]);
                case "zzx": tag[0] = ObjectWrapper.unwrap((IObjectWrapper) args[0]); return null;
                case "zzi": return options.getPosition();
                case "zzn": markers.remove(marker[0]); return null;
                case "zzC": return self == args[0];
                case "zzg": return System.identityHashCode(self);
                // Any other marker call, such as getTitle or setPosition, does nothing and gives
                // null, zero or false, unlike on a real map.
                default:
                    Class<?> type = method.getReturnType();
                    return type.isPrimitive() && type != void.class ? Array.get(Array.newInstance(type, 1), 0) : null;
            }
        });
        marker[0] = new Marker(delegate);
        markers.add(marker[0]);
        return marker[0];
    }

    public void setOnMarkerClickListener(GoogleMap.OnMarkerClickListener listener) {
        this.listener = listener;
    }

    /** A tap on {@code marker}: the listener gets it while the marker is on the map. */
    public boolean tap(Marker marker) {
        // A false from the listener starts nothing here, whereas a real map then moves its camera
        // to the marker and opens its info window.
        return markers.contains(marker) && listener != null && listener.onMarkerClick(marker);
    }
}
