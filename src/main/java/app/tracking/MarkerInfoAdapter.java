/*
 * Supplies a Google Maps info window that shows only the marker's title, inflating a new view from
 * a layout on each call.
 */
package app.tracking;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.garravel.gpstracker.phone.R;

public class MarkerInfoAdapter implements GoogleMap.InfoWindowAdapter {

    public Activity activity;

    public MarkerInfoAdapter(Activity activity){
        this.activity = activity;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        // Returning null keeps the default info-window frame, so the map then calls
        // getInfoContents for the inner content.
        return null;
    }

    @Override
    public View getInfoContents(Marker marker) {
        View infoView = activity.getLayoutInflater().inflate(R.layout.custom_infor, null);
        TextView titleView = infoView.findViewById(R.id.tv_title);
        titleView.setText(marker.getTitle());
        return infoView;
    }
}
