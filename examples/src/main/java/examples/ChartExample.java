package examples;

import java.util.Map;

import org.zkoss.chart.Charts;
import org.zkoss.chart.ChartsEvent;
import org.zkoss.chart.model.DefaultCategoryModel;
import org.zkoss.json.JSONValue;
import org.zkoss.zk.au.AuRequest;
import org.zkoss.zk.ui.Desktop;
import org.zkoss.zk.ui.event.Events;

/**
 * Does the host's part for the chart component: renders a chart drawn from a model, changes
 * a value and prints the update, then hands it a client click and prints the event.
 */
public class ChartExample {
	public static void main(String[] args) {
		Charts charts = new Charts();
		charts.setDesktop(new Desktop());
		charts.setType(Charts.COLUMN);
		charts.setTitle("Fruit sold");
		DefaultCategoryModel model = new DefaultCategoryModel();
		model.setValue("2023", "Apples", 5);
		model.setValue("2023", "Pears", 3);
		model.setValue("2024", "Apples", 7);
		model.setValue("2024", "Pears", 2);
		charts.setModel(model);
		// The first redraw sends the full chart; only changes made after it are queued as updates.
		System.out.println("render: " + charts.redraw());

		model.setValue("2024", "Pears", 4);
		// Processing posted events moves the model change into the update queue before it is read.
		Events.processPostedEvents();
		for (Map.Entry<String, Object> update : charts.getSmartUpdates())
			System.out.println("update " + update.getKey() + ": " + JSONValue.toJSONString(update.getValue()));
		// Clearing the queue keeps these updates from being reported again.
		charts.clearUpdates();

		charts.addEventListener("onPlotClick", event -> {
			ChartsEvent e = (ChartsEvent) event;
			System.out.println("event " + e.getName() + ": series " + e.getSeries().getName() + ", category "
					+ e.getCategory() + ", point " + e.getPoint().toJSONString());
		});
		// The indices count from 0, so sIndex 1 is the 2024 series and pIndex 1 is its Pears
		// point.
		charts.service(new AuRequest(charts, "onPlotClick", Map.of("sIndex", 1, "pIndex", 1, "category", "Pears")), false);
		Events.processPostedEvents();
	}
}
