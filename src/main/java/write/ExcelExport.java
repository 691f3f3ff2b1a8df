package write;

import exception.ExcelException;

import java.util.List;

import read.ExcelReader;

public class ExcelExport {

    /**
     * Only validates the path; nothing is written and both lists are unused.
     */
    public static void exportExcel(String pathname, List<String> headList, List<String> dataList) throws ExcelException {
        ExcelReader.checkPathname(pathname);

    }

}
