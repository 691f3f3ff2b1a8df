/*
 * Reads one sheet of an .xlsx workbook into a list of maps like ExcelReader, but it walks only the
 * rows and cells that exist in the sheet and stores every value as a String. The path and sheet
 * checks come from ExcelReader. The header row's cells are collected once and then reused as the
 * column template for each later row, and rows above the header are ignored.
 */
package read;

import exception.ExcelException;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellType;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

/**
 * EXCEL读取操作
 */
public class ExcelReader1 {

    private static final Logger logger = Logger.getLogger(ExcelReader1.class.getName());

    /**
     * @param pathname excel的路径
     */
    public static List<Map<String, Object>> readExcel(String pathname) throws ExcelException {
        return readExcel(pathname, 0, 0);
    }

    /**
     * @param pathname   excel的路径
     * @param headRowNum 表头的行数,从0开始计数
     */
    public static List<Map<String, Object>> readExcel(String pathname, int headRowNum) throws ExcelException {
        return readExcel(pathname, headRowNum, 0);
    }

    /**
     * 根据文件路径，表头的行数，读取excel
     *
     * @param pathname   excel的路径
     * @param headRowNum 表头的行数,从0开始计数
     * @param sheetNum   需要读取的sheet位置，从0开始计数
     */
    public static List<Map<String, Object>> readExcel(String pathname, int headRowNum, int sheetNum) throws ExcelException {
        List<Map<String, Object>> mapList = new ArrayList<>();
        ExcelReader.checkPathname(pathname);
        File file = new File(pathname);
        try (InputStream is = new FileInputStream(file); Workbook workbook = new XSSFWorkbook(is);) {
            Sheet sheet = workbook.getSheetAt(sheetNum);
            ExcelReader.checkSheet(sheet);
            // Filled when the header row is reached. It stays empty if that row has no cells, and
            // then every data row yields an empty map.
            List<Cell> headRowCellList = new ArrayList<>();
            Iterator<Row> rowIterator = sheet.rowIterator();
            while (rowIterator != null && rowIterator.hasNext()) {
                Row row = rowIterator.next();
                int rowNum = row.getRowNum();
                Map<String, Object> dataMap = new HashMap<>();
                // With headRowNum 2, rows 0 and 1 match neither branch and are dropped, row 2
                // supplies the keys, and rows 3 onward become maps.
                if (rowNum == headRowNum) {
                    // Only existing cells are collected, so a gap in the header skips that column
                    // entirely instead of producing a placeholder key.
                    Iterator<Cell> cellIterator = row.cellIterator();
                    while (cellIterator.hasNext()) {
                        Cell cell = cellIterator.next();
                        headRowCellList.add(cell);
                    }
                    continue;
                } else if (rowNum > headRowNum) {
                    // Each header cell is matched to the data cell of its own column.
                    for (int i = 0; i < headRowCellList.size(); i++) {
                        Cell headCell = headRowCellList.get(i);
                        String headString = String.valueOf(headCell);
                        // Forcing string type turns numbers and dates into their stored text; a
                        // missing data cell reads as "".
                        Cell cell = row.getCell(headCell.getColumnIndex(), Row.MissingCellPolicy.CREATE_NULL_AS_BLANK);
                        // This converts the cell in place in the loaded workbook, and the file
                        // itself is not rewritten because the workbook is never saved.
                        cell.setCellType(CellType.STRING);
                        String value = cell.getStringCellValue();
                        // Equal header texts share a key, so the later column's value replaces the
                        // earlier one.
                        dataMap.put(headString, value);
                    }
                    mapList.add(dataMap);
                }
            }
        } catch (IOException ioException) {
            ioException.printStackTrace();
            throw new ExcelException("读取EXCEL失败：" + ioException.getMessage());
        }
        return mapList;
    }

}
