/*
 * Writes a header list and a flat list of values into a new single-sheet .xlsx file, laying the
 * values out row by row with as many columns as there are headers.
 */
package write;

import exception.ExcelException;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import read.ExcelReader;

public class ExcelExport {

    /**
     * 把表头和数据写入新的excel，已有的文件会被覆盖
     *
     * @param pathname excel的路径
     * @param headList 表头，写在第0行
     * @param dataList 数据，从第1行起每headList.size()个值为一行
     */
    public static void exportExcel(String pathname, List<String> headList, List<String> dataList) throws ExcelException {
        ExcelReader.checkPathname(pathname);
        List<String> valueList = new ArrayList<>(headList);
        valueList.addAll(dataList);
        int columnNum = headList.size();
        try (Workbook workbook = new XSSFWorkbook(); OutputStream os = new FileOutputStream(pathname)) {
            Sheet sheet = workbook.createSheet();
            Row row = null;
            for (int i = 0; i < valueList.size(); i++) {
                if (i % columnNum == 0) {
                    // Index i lands in row i / columnNum, column i % columnNum. With 2 headers and
                    // 3 data values, i = 4 starts row 2 at column 0, and that row stays one cell
                    // short. headList must be non-empty whenever any value is written, since
                    // columnNum is the divisor.
                    row = sheet.createRow(i / columnNum);
                }
                row.createCell(i % columnNum).setCellValue(valueList.get(i));
            }
            workbook.write(os);
        } catch (IOException ioException) {
            ioException.printStackTrace();
            throw new ExcelException("写出EXCEL失败：" + ioException.getMessage());
        }
    }

}
