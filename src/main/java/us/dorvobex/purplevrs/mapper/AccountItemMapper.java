/*
 * Turns a stored user row into an account entry by picking a display name, deriving initials from
 * it, and taking the first phone number and a login flag; only this direction works, and
 * reverseMap returns null.
 */
package us.dorvobex.purplevrs.mapper;

import us.dorvobex.core.database.entity.UserEntity;
import us.dorvobex.core.mapper.Mapper;
import us.dorvobex.purplevrs.model.AccountItem;
import us.dorvobex.purplevrs.utils.StringUtils;

public class AccountItemMapper extends Mapper<UserEntity, AccountItem> {
    @Override
    public AccountItem map(UserEntity entity) {
        AccountItem accountItem = new AccountItem();
        accountItem.setId(entity.getServerId());
        String accountName = entity.getUsername();
        // A null first or last name is joined as an empty string, so it adds nothing to the name. If
        // both are empty, trim() leaves "" and the username is kept.
        String userFullName = (entity.getFirstName() != null ? entity.getFirstName() : "") + " "
                + (entity.getLastName() != null ? entity.getLastName() : "");
        userFullName = userFullName.trim();
        // Name priority is a non-empty nickname, then the trimmed full name, then the username;
        // for example, nickname "", first "Ann" and last null give "Ann " trimmed to "Ann".
        if (entity.getNickname() != null && !entity.getNickname().isEmpty()) {
            accountName = entity.getNickname();
        } else if (userFullName != null && !userFullName.isEmpty()) {
            accountName = userFullName;
        }
        accountItem.setName(accountName);
        // Initials come from the name chosen above, so they follow the same priority.
        accountItem.setInitials(StringUtils.getInitialsForName(accountItem.getName()));
        // Only the first ten-digit number is used; a null or empty list gives an empty string
        // rather than null.
        if (entity.getTenDigitNumbers() != null && !entity.getTenDigitNumbers().isEmpty()) {
            accountItem.setPhoneNumber(entity.getTenDigitNumbers().get(0).getNumber());
        } else {
            accountItem.setPhoneNumber("");
        }
        accountItem.setAvatar(entity.getAvatarHash());
        accountItem.setActive(entity.isActive());
        // Logged in means a guid is present and the row is not marked deleted; the active flag is
        // copied separately and does not affect it.
        boolean isLoggedIn = entity.getGuid() != null && !entity.isDeleted();
        accountItem.setLoggedIn(isLoggedIn);
        accountItem.setInsertDate(entity.getInsertDate());
        return accountItem;
    }

    @Override
    public UserEntity reverseMap(AccountItem model) {
        return null;
    }
}
