/*
 * Checked exception that carries a message and a list of number strings, which callers read back
 * through getNumbers.
 */
package us.dorvobex.purplevrs.exceptions;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class LoginMigrationException extends Exception {
    private List<String> mNumbers = new ArrayList<>();

    public LoginMigrationException(String message, @NonNull List<String> numbers){
        super(message);
        mNumbers = numbers;
    }

    /**
     * Returns the same list object passed to the constructor, not a copy.
     */
    public List<String> getNumbers() {
        return mNumbers;
    }
}
