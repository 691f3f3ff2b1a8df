/*
 * Checks that ExcelExport writes a header row and then data rows that ExcelReader1 reads back, and
 * that a path inside a missing folder raises ExcelException.
 */
package write;

import static org.junit.Assert.assertEquals;

import exception.ExcelException;

import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import read.ExcelReader1;

public class ExcelExportTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void exportedRowsReadBack() throws Exception {
        String path = folder.getRoot() + "/staff.xlsx";
        // Four flat values under two headers come back as two rows, so the data list is split into
        // rows by the header count.
        ExcelExport.exportExcel(path, Arrays.asList("name", "age"), Arrays.asList("Tom", "20", "Ann", "30"));
        assertEquals("[{name=Tom, age=20}, {name=Ann, age=30}]", ExcelReader1.readExcel(path).toString());
    }

    @Test(expected = ExcelException.class)
    public void unwritablePathIsRefused() throws Exception {
        ExcelExport.exportExcel(folder.getRoot() + "/missing/staff.xlsx", Arrays.asList("name"), Arrays.asList("Tom"));
    }

}
