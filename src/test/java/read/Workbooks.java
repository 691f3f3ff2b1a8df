/*
 * Builds an .xlsx test file with Apache POI from nested string arrays and returns its path, so
 * tests can shape sheets, gaps and blank cells exactly.
 */
package read;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

/**
 * 测试用：用POI写一个excel，每个String[][]是一个sheet；null的行或单元格不写入
 */
public class Workbooks {

    public static String write(File dir, String[][]... sheets) throws IOException {
        // The file name is fixed, so each call in the same folder overwrites the previous
        // workbook.
        File file = new File(dir, "test.xlsx");
        try (Workbook workbook = new XSSFWorkbook(); OutputStream os = new FileOutputStream(file)) {
            for (String[][] rows : sheets) {
                Sheet sheet = workbook.createSheet();
                for (int i = 0; i < rows.length; i++) {
                    // Skipping instead of compacting keeps array index i as the sheet row number,
                    // which leaves a truly missing row for the readers to meet.
                    if (rows[i] == null) {
                        continue;
                    }
                    Row row = sheet.createRow(i);
                    for (int j = 0; j < rows[i].length; j++) {
                        if (rows[i][j] != null) {
                            row.createCell(j).setCellValue(rows[i][j]);
                        }
                    }
                }
            }
            workbook.write(os);
        }
        return file.getPath();
    }

}
