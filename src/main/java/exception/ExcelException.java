package exception;

/**
 * Checked exception for rejected paths or sheets and for failed reads or writes; the message
 * alone describes the failure.
 */
public class ExcelException extends Exception{

    public ExcelException(String message){
        super(message);
    }

}
