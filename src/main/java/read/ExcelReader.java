/*
 * Reads one sheet of an .xlsx workbook into a list of maps, one map per data row below a chosen
 * header row, keyed by header cell text and holding the raw Cell objects. The short overloads
 * default the header row and the sheet to 0. The full method validates the path with checkPathname
 * before opening the file and the sheet with checkSheet before reading it, and it wraps any
 * IOException in ExcelException.
 */
package read;

import exception.ExcelException;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

/**
 * EXCEL读取操作
 */
public class ExcelReader {

    private static final Logger logger = Logger.getLogger(ExcelReader.class.getName());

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
        // Runs before the file is opened, so a path with the wrong suffix fails without touching
        // the disk.
        checkPathname(pathname);
        File file = new File(pathname);
        try (InputStream is = new FileInputStream(file); Workbook workbook = new XSSFWorkbook(is);) {
            Sheet sheet = workbook.getSheetAt(sheetNum);
            checkSheet(sheet);
            Row headRow = sheet.getRow(headRowNum);
            // getLastCellNum is one past the last cell index: a header in columns A to C gives 3,
            // so headColumnNum is 2 and headArray holds 3 names.
            int headColumnNum = headRow.getLastCellNum() - 1;//表头行最后一列的下标
            String[] headArray = new String[headColumnNum + 1];
            for (int i = 0; i <= headColumnNum; i++) {
                // A header cell that does not exist becomes the key "null", and equal header texts
                // share one key, so the rightmost such column wins in each row map.
                headArray[i] = String.valueOf(headRow.getCell(i));
            }
            //读取数据
            int dataRowBeginNum = headRowNum + 1;
            int dataRowEndNum = sheet.getLastRowNum();
            for (int i = dataRowBeginNum; i <= dataRowEndNum; i++) {
                Row row = sheet.getRow(i);
                // 跳过空行
                if (row == null) {
                    continue;
                }
                Map<String, Object> dataMap = new HashMap<>();
                for (int j = 0; j <= headColumnNum; j++) {
                    // Stores the Cell itself, or null where the row has no cell in that column.
                    dataMap.put(headArray[j], row.getCell(j));
                }
                mapList.add(dataMap);
            }
        } catch (IOException ioException) {
            ioException.printStackTrace();
            throw new ExcelException("读取EXCEL失败：" + ioException.getMessage());
        }
        return mapList;
    }

    public static void checkPathname(String pathname) throws ExcelException {
        // The suffix test is case-sensitive, so a path ending in ".XLSX" falls through to the last
        // branch.
        if (pathname.endsWith(".xlsx")) {
            logger.info("读取的EXCEL的路径是：" + pathname);
            return;
        }
        if (pathname.endsWith(".xls")) {
            throw new ExcelException("工具类不支持03格式EXCEL");
        } else {
            throw new ExcelException("工具类只支持07格式EXCEL");
        }
    }

    public static void checkSheet(Sheet sheet) throws ExcelException {
        // A sheet whose row 0 is empty is rejected the same way, whatever headRowNum is.
        if (sheet.getRow(0) == null) {
            throw new ExcelException("sheet不存在,sheet是从0开始计数的");
        }
    }

}
