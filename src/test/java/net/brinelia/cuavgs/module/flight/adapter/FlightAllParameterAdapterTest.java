/*
 * Drives the parameter adapter inside a Robolectric RecyclerView with a linear layout manager and
 * reads back what each position binds to, either a header letter or a parameter name. The first
 * test loads a sorted map, checks the row order, then runs the adapter's filter and waits for the
 * result to be published before it reads the rows again. The second test binds one parameter row,
 * edits its value field, binds the same holder again and watches the dirty count that the adapter
 * reports through its change listener.
 */
package net.brinelia.cuavgs.module.flight.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import net.brinelia.cuavgs.R;
import net.brinelia.cuavgs.module.flight.bean.Parameter;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The parameter list, a letter header over each section (the last one too, and one for each letter between), and its search. */
@RunWith(RobolectricTestRunner.class)
public class FlightAllParameterAdapterTest {

    @Test
    public void listsParametersUnderLetterHeadersAndSearchKeepsTheMatches() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        FlightAllParameterAdapter adapter = new FlightAllParameterAdapter(context);
        list.setAdapter(adapter);
        // A TreeMap iterates its keys in sorted order, so AHRS_EKF_TYPE comes before ARMING_CHECK
        // even though the array lists ARMING_CHECK first.
        TreeMap<String, Parameter> parameters = new TreeMap<>();
        for (String name : new String[]{"ARMING_CHECK", "AHRS_EKF_TYPE", "BATT_MONITOR", "BATT_CAPACITY", "COMPASS_USE", "FENCE_ENABLE"}) {
            // Each parameter gets the same two numbers, since only the names show in the rows
            // checked here.
            parameters.put(name, new Parameter(name, 1, 9));
        }

        adapter.loadParameter(parameters);
        // D and E have no parameters but still appear as headers between C and F, so 6 headers and
        // 6 names give 12 positions.
        assertEquals(Arrays.asList("A", "AHRS_EKF_TYPE", "ARMING_CHECK", "B", "BATT_CAPACITY", "BATT_MONITOR",
                "C", "COMPASS_USE", "D", "E", "F", "FENCE_ENABLE"), rows(adapter, list));

        CountDownLatch published = new CountDownLatch(1);
        // The query is lower case and starts with a space, yet both BATT names are expected to
        // match, so matching ignores case and the surrounding space.
        adapter.getFilter().filter(" batt", count -> published.countDown());
        // The filter runs on its own thread and publishes on the main looper.
        for (int i = 0; i < 500 && !published.await(10, TimeUnit.MILLISECONDS); i++) {
            // Idling the main looper lets the posted publish run; the loop ends when the callback
            // counts the latch down, or after 500 waits of 10 ms, about 5 s.
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(Arrays.asList("A", "BATT_CAPACITY", "BATT_MONITOR"), rows(adapter, list));
    }

    @Test
    public void aReboundRowShowsItsEditAndKeepsTheDirtyCount() {
        Context context = RuntimeEnvironment.getApplication();
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        FlightAllParameterAdapter adapter = new FlightAllParameterAdapter(context);
        list.setAdapter(adapter);
        TreeMap<String, Parameter> parameters = new TreeMap<>();
        parameters.put("ARMING_CHECK", new Parameter("ARMING_CHECK", 1, 9));
        // A one-element array lets the lambda write the count, and -1 shows that no callback has
        // arrived yet.
        int[] dirtyCount = {-1};
        adapter.setOnParametersChangeListener(count -> dirtyCount[0] = count);
        adapter.loadParameter(parameters);

        // Position 0 is the 'A' header, position 1 the ARMING_CHECK row.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(1));
        // After binding, setting the field's text is expected to report exactly one dirty row
        // through the listener.
        adapter.bindViewHolder(holder, 1);
        EditText valueEt = holder.itemView.findViewById(R.id.item_value);
        valueEt.setText("0");
        assertEquals(1, dirtyCount[0]);

        // The row view is bound again, as when it scrolls back into view.
        adapter.bindViewHolder(holder, 1);
        // Rebinding must show the edited text rather than the stored value, and must not count the
        // same row dirty a second time.
        assertEquals("0", valueEt.getText().toString());
        assertEquals(1, dirtyCount[0]);
    }

    /** The text of each adapter position as the list shows it: header letter or parameter name. */
    private static List<String> rows(FlightAllParameterAdapter adapter, RecyclerView list) {
        List<String> rows = new ArrayList<>();
        for (int position = 0; position < adapter.getItemCount(); position++) {
            // Each position gets a fresh holder of its own view type and is bound directly, so the
            // result does not depend on which children the RecyclerView has laid out.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
            adapter.bindViewHolder(holder, position);
            TextView header = holder.itemView.findViewById(R.id.headerTv);
            // Header layouts carry headerTv and all others fall back to item_name, so a layout
            // with neither would throw a NullPointerException here.
            rows.add((header != null ? header : (TextView) holder.itemView.findViewById(R.id.item_name)).getText().toString());
        }
        return rows;
    }
}
