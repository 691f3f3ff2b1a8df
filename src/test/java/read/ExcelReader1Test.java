/*
 * Checks that ExcelReader1 returns one map per data row with string values keyed by header text,
 * using workbooks built by Workbooks.write in a per-test temporary folder.
 */
package read;

import static org.junit.Assert.assertEquals;

import exception.ExcelException;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ExcelReader1Test {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void readsRowsAsStrings() throws Exception {
        // Row 0 is a title and row 3 is never created; passing 1 makes row 1 the header, and the
        // expected list shows the gap row skipped.
        String path = Workbooks.write(folder.getRoot(),
                new String[][]{{"title"}, {"name", "age"}, {"Tom", "20"}, null, {"Ann", "30"}});
        assertEquals("[{name=Tom, age=20}, {name=Ann, age=30}]", ExcelReader1.readExcel(path, 1).toString());
    }

    @Test
    public void blankDataCellReadsAsEmptyString() throws Exception {
        String path = Workbooks.write(folder.getRoot(), new String[][]{{"name", "age"}, {null, "20"}});
        assertEquals("[{name=, age=20}]", ExcelReader1.readExcel(path).toString());
    }

    @Test
    public void blankHeaderCellKeepsEachKeyOnItsOwnColumn() throws Exception {
        String path = Workbooks.write(folder.getRoot(), new String[][]{{"name", null, "city"}, {"Tom", "x", "Paris"}});
        // The blank header column gets no key, so its value x is dropped; the expected order
        // follows the returned map's toString, not column order.
        assertEquals("[{city=Paris, name=Tom}]", ExcelReader1.readExcel(path).toString());
    }

    @Test(expected = ExcelException.class)
    public void missingFileIsRefused() throws Exception {
        ExcelReader1.readExcel(folder.getRoot() + "/missing.xlsx");
    }

}
