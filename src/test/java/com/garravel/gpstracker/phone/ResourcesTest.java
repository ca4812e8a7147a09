package com.garravel.gpstracker.phone;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    @Test
    public void inflatesTheAppsOwnLayoutThroughR() {
        Application app = RuntimeEnvironment.getApplication();
        View root = LayoutInflater.from(app).inflate(R.layout.layout_no_internet, null);
        TextView connect = root.findViewById(R.id.tvConnectInternet);
        assertEquals(app.getString(R.string.connect_internet), connect.getText().toString());
    }
}
