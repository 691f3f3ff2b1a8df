/*
 * Writes a three-column table with two data rows to the path given in args[0], then reads that
 * file back with both readers and prints each result.
 */
import java.util.Arrays;

import read.ExcelReader;
import read.ExcelReader1;
import write.ExcelExport;

/**
 * 示例：把一个小表格写入命令行给出的路径，再用两个读取类读回并打印
 */
public class Example {

    public static void main(String[] args) throws Exception {
        ExcelExport.exportExcel(args[0], Arrays.asList("name", "age", "city"),
                Arrays.asList("Tom", "20", "Paris", "Ann", "30", "Rome"));
        System.out.println("ExcelReader:  " + ExcelReader.readExcel(args[0]));
        System.out.println("ExcelReader1: " + ExcelReader1.readExcel(args[0]));
    }

}
