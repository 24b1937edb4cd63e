package io.obrifen.ui;

/**
 * A widget that the spreadsheet shows over the cells of its sheet, such as a chart.
 */
public interface Widget {
}
