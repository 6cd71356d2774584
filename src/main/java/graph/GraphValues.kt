package graph

import app.dashboard2.VerticalLegendChart.VerticalLegend

/** The chart's two vertical legends, as the view injector's legend chart builder (createLegendChart) hands them on. */
typealias GraphValues = Pair<VerticalLegend, VerticalLegend>
