/*
 * Checks ExcelReader, which returns maps of cell objects, on sheet choice, header-keyed rows,
 * blank headers and empty rows. It also checks the path test that accepts only .xlsx and the error
 * for a sheet whose first row is empty; results pass through text so comparisons see sorted keys
 * and string values.
 */
package read;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import exception.ExcelException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ExcelReaderTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** Cell值转成文本，便于比较 */
    private static String text(List<Map<String, Object>> mapList) {
        // Each row is copied into a TreeMap with String.valueOf values, so expected strings depend
        // neither on the reader's map order nor on the cell value types.
        List<Map<String, String>> textList = new ArrayList<>();
        for (Map<String, Object> map : mapList) {
            Map<String, String> textMap = new TreeMap<>();
            for (Map.Entry<String, Object> entry : map.entrySet()) {
                textMap.put(entry.getKey(), String.valueOf(entry.getValue()));
            }
            textList.add(textMap);
        }
        return textList.toString();
    }

    @Test
    public void readsRowsBelowTheHeaderRowOfTheGivenSheet() throws Exception {
        // The first sheet is a decoy, and the header sits in row 1 of the second sheet below a
        // title row; the two 1 arguments select them.
        String path = Workbooks.write(folder.getRoot(),
                new String[][]{{"other"}},
                new String[][]{{"title"}, {"name", "age", "city"}, {"Tom", "20", "Paris"}, {"Ann", "30", "Rome"}});
        assertEquals("[{age=20, city=Paris, name=Tom}, {age=30, city=Rome, name=Ann}]",
                text(ExcelReader.readExcel(path, 1, 1)));
    }

    @Test
    public void blankHeaderCellGivesKeyNullAndKeepsLaterColumns() throws Exception {
        String path = Workbooks.write(folder.getRoot(), new String[][]{{"name", null, "city"}, {"Tom", "x", "Paris"}});
        // The expected text shows the blank header column under the key null while city keeps its
        // own key, so a gap in the header does not shift later keys.
        assertEquals("[{city=Paris, name=Tom, null=x}]", text(ExcelReader.readExcel(path)));
    }

    @Test
    public void emptyRowBetweenDataRowsIsPassedOver() throws Exception {
        String path = Workbooks.write(folder.getRoot(), new String[][]{{"name"}, {"Tom"}, null, {"Ann"}});
        assertEquals("[{name=Tom}, {name=Ann}]", text(ExcelReader.readExcel(path)));
    }

    @Test(expected = ExcelException.class)
    public void missingFileIsRefused() throws Exception {
        ExcelReader.readExcel(folder.getRoot() + "/missing.xlsx");
    }

    @Test
    public void checkPathnameAcceptsXlsxOnly() throws Exception {
        ExcelReader.checkPathname("a.xlsx");
        assertRefused("a.xls", "工具类不支持03格式EXCEL");
        assertRefused("a.csv", "工具类只支持07格式EXCEL");
    }

    private static void assertRefused(String pathname, String message) {
        // Passes only if checkPathname throws ExcelException with exactly this message; a normal
        // return reaches fail with the path name.
        try {
            ExcelReader.checkPathname(pathname);
            fail(pathname);
        } catch (ExcelException e) {
            assertEquals(message, e.getMessage());
        }
    }

    @Test
    public void sheetWithEmptyFirstRowIsRefused() throws Exception {
        // Row 0 is never created; the test pins the exact refusal message the reader gives for
        // this layout.
        String path = Workbooks.write(folder.getRoot(), new String[][]{null, {"name"}, {"Tom"}});
        try {
            ExcelReader.readExcel(path, 1);
            fail();
        } catch (ExcelException e) {
            assertEquals("sheet不存在,sheet是从0开始计数的", e.getMessage());
        }
    }

}
