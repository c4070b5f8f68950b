package com.dorrodor.socuslugi.data.db.dao.application;

import android.database.Cursor;
import android.net.Uri;
import androidx.collection.ArrayMap;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;
import androidx.room.util.UUIDUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorrodor.socuslugi.data.network.dto.data_for_application.AddressTypeDTO;
import com.dorrodor.socuslugi.data.network.dto.data_for_application.TypeDTO;
import com.dorrodor.socuslugi.domain.Converters;
import com.dorrodor.socuslugi.domain.models.Application;
import com.dorrodor.socuslugi.domain.models.data_for_application.Account;
import com.dorrodor.socuslugi.domain.models.data_for_application.Address;
import com.dorrodor.socuslugi.domain.models.data_for_application.Citizen;
import com.dorrodor.socuslugi.domain.models.data_for_application.CitizenWithTransferDetails;
import com.dorrodor.socuslugi.domain.models.data_for_application.CreditOrganization;
import com.dorrodor.socuslugi.domain.models.data_for_application.DataConverters;
import com.dorrodor.socuslugi.domain.models.data_for_application.Delegate;
import com.dorrodor.socuslugi.domain.models.data_for_application.Department;
import com.dorrodor.socuslugi.domain.models.data_for_application.Dictionaries;
import com.dorrodor.socuslugi.domain.models.data_for_application.DocumentType;
import com.dorrodor.socuslugi.domain.models.data_for_application.File;
import com.dorrodor.socuslugi.domain.models.data_for_application.Group;
import com.dorrodor.socuslugi.domain.models.data_for_application.Passport;
import com.dorrodor.socuslugi.domain.models.data_for_application.TransferDetail;
import com.dorrodor.socuslugi.domain.models.data_for_application.TransferDetailWithCoAndAccount;
import com.dorrodor.socuslugi.domain.models.data_for_application.questionnaire.Answer;
import com.dorrodor.socuslugi.domain.models.data_for_application.questionnaire.AnswerWithAnswers;
import com.dorrodor.socuslugi.domain.models.data_for_application.questionnaire.AnswerWithResults;
import com.dorrodor.socuslugi.domain.models.data_for_application.questionnaire.FileAct;
import com.dorrodor.socuslugi.domain.models.data_for_application.questionnaire.Question;
import com.dorrodor.socuslugi.domain.models.data_for_application.questionnaire.QuestionWithAnswers;
import com.dorrodor.socuslugi.domain.models.data_for_application.questionnaire.QuestionnaireResWithFiles;
import com.dorrodor.socuslugi.domain.models.data_for_application.questionnaire.QuestionnaireResultItem;
import com.dorrodor.socuslugi.domain.models.data_for_application.questionnaire.QuestionnaireType;

import java.nio.ByteBuffer;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Callable;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;

/**
 * Room data access for the application being filled in: the application row, its citizens,
 * delegate, dictionaries, files, departments, requisites (transfer details with their credit
 * organization and account) and the questionnaire tables. UUIDs are stored as blobs, booleans
 * as 1 or 0, and nested values as JSON text.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ApplicationDao_Impl implements ApplicationDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Application> __insertionAdapterOfApplication;

  private final EntityInsertionAdapter<TransferDetail> __insertionAdapterOfTransferDetail;

  private final EntityInsertionAdapter<Citizen> __insertionAdapterOfCitizen;

  private final EntityInsertionAdapter<Delegate> __insertionAdapterOfDelegate;

  private final EntityInsertionAdapter<Dictionaries> __insertionAdapterOfDictionaries;

  private final EntityInsertionAdapter<File> __insertionAdapterOfFile;

  private final EntityInsertionAdapter<Department> __insertionAdapterOfDepartment;

  private final EntityInsertionAdapter<CreditOrganization> __insertionAdapterOfCreditOrganization;

  private final EntityInsertionAdapter<Account> __insertionAdapterOfAccount;

  private final SharedSQLiteStatement __preparedStmtOfClearApplication;

  private final SharedSQLiteStatement __preparedStmtOfClearTransferDetails;

  private final SharedSQLiteStatement __preparedStmtOfClearAccount;

  private final SharedSQLiteStatement __preparedStmtOfClearDelegate;

  private final SharedSQLiteStatement __preparedStmtOfClearDepartment;

  private final SharedSQLiteStatement __preparedStmtOfClearDictionaries;

  private final SharedSQLiteStatement __preparedStmtOfClearFiles;

  private final SharedSQLiteStatement __preparedStmtOfClearFilesAct;

  private final SharedSQLiteStatement __preparedStmtOfClearResult;

  private final SharedSQLiteStatement __preparedStmtOfClearCreditOrganizations;

  private final SharedSQLiteStatement __preparedStmtOfClearQuestion;

  private final SharedSQLiteStatement __preparedStmtOfClearAnswer;

  private final SharedSQLiteStatement __preparedStmtOfClearCitizens;

  private final SharedSQLiteStatement __preparedStmtOfClearBaseCitizens;

  private final SharedSQLiteStatement __preparedStmtOfUpdateBaseCitizen;

  private final SharedSQLiteStatement __preparedStmtOfSetDefaultBaseCitizen;

  private final SharedSQLiteStatement __preparedStmtOfUpdateServiceBasis;

  private final SharedSQLiteStatement __preparedStmtOfDeleteCitizenById;

  private final SharedSQLiteStatement __preparedStmtOfDeleteFilesForCitizen;

  private final SharedSQLiteStatement __preparedStmtOfDeleteDocument;

  private final SharedSQLiteStatement __preparedStmtOfSetTdIdApplication;

  private final SharedSQLiteStatement __preparedStmtOfUpdateApplication;

  private final SharedSQLiteStatement __preparedStmtOfRemoveResult;

  private final Converters __converters = new Converters();

  private final DataConverters __dataConverters = new DataConverters();

  public ApplicationDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfApplication = new EntityInsertionAdapter<Application>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `application` (`id`,`isApplicant`,`isDocuments`,`isPayment`,`isAct`,`qType`,`serviceTypeId`,`serviceTitle`,`citizenGroupType`,`transferDetailId`,`departmentId`,`number`,`isClarification`,`parentId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final Application entity) {
        statement.bindLong(1, entity.getId());
        final Integer _tmp = entity.isApplicant() == null ? null : (entity.isApplicant() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, _tmp);
        }
        final int _tmp_1 = entity.isDocuments() ? 1 : 0;
        statement.bindLong(3, _tmp_1);
        final int _tmp_2 = entity.isPayment() ? 1 : 0;
        statement.bindLong(4, _tmp_2);
        final int _tmp_3 = entity.isAct() ? 1 : 0;
        statement.bindLong(5, _tmp_3);
        statement.bindBlob(6, UUIDUtil.convertUUIDToByte(entity.getQType()));
        statement.bindBlob(7, UUIDUtil.convertUUIDToByte(entity.getServiceTypeId()));
        statement.bindString(8, entity.getServiceTitle());
        final String _tmp_4 = __converters.fromTypeDTOJson(entity.getCitizenGroupType());
        if (_tmp_4 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_4);
        }
        if (entity.getTransferDetailId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindBlob(10, UUIDUtil.convertUUIDToByte(entity.getTransferDetailId()));
        }
        if (entity.getDepartmentId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindBlob(11, UUIDUtil.convertUUIDToByte(entity.getDepartmentId()));
        }
        if (entity.getNumber() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getNumber());
        }
        final int _tmp_5 = entity.isClarification() ? 1 : 0;
        statement.bindLong(13, _tmp_5);
        if (entity.getParentId() == null) {
          statement.bindNull(14);
        } else {
          statement.bindBlob(14, UUIDUtil.convertUUIDToByte(entity.getParentId()));
        }
      }
    };
    this.__insertionAdapterOfTransferDetail = new EntityInsertionAdapter<TransferDetail>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `transfer_detail` (`id`,`citizenId`,`creditOrganizationId`,`address`,`method`,`accountId`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final TransferDetail entity) {
        statement.bindBlob(1, UUIDUtil.convertUUIDToByte(entity.getId()));
        if (entity.getCitizenId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindBlob(2, UUIDUtil.convertUUIDToByte(entity.getCitizenId()));
        }
        if (entity.getCreditOrganizationId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindBlob(3, UUIDUtil.convertUUIDToByte(entity.getCreditOrganizationId()));
        }
        final String _tmp = __dataConverters.fromAddressJson(entity.getAddress());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp);
        }
        final String _tmp_1 = __dataConverters.fromTypeDTOJson(entity.getMethod());
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_1);
        }
        if (entity.getAccountId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindBlob(6, UUIDUtil.convertUUIDToByte(entity.getAccountId()));
        }
      }
    };
    this.__insertionAdapterOfCitizen = new EntityInsertionAdapter<Citizen>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `citizen` (`id`,`lastName`,`firstName`,`middleName`,`birthDate`,`fullName`,`isBasis`,`isServiceBasis`,`relationship`,`passport`,`gender`,`snils`,`birthPlace`,`citizenship`,`citizenshipDate`,`address`,`group`,`isNotDeletable`,`isNew`,`isSaved`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final Citizen entity) {
        statement.bindBlob(1, UUIDUtil.convertUUIDToByte(entity.getId()));
        if (entity.getLastName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getLastName());
        }
        if (entity.getFirstName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getFirstName());
        }
        if (entity.getMiddleName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getMiddleName());
        }
        final String _tmp = __converters.localDateTimeToString(entity.getBirthDate());
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp);
        }
        if (entity.getFullName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getFullName());
        }
        final int _tmp_1 = entity.isBasis() ? 1 : 0;
        statement.bindLong(7, _tmp_1);
        final int _tmp_2 = entity.isServiceBasis() ? 1 : 0;
        statement.bindLong(8, _tmp_2);
        final String _tmp_3 = __converters.fromTypeDTOJson(entity.getRelationship());
        if (_tmp_3 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_3);
        }
        final String _tmp_4 = __dataConverters.fromPassportJson(entity.getPassport());
        if (_tmp_4 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_4);
        }
        final String _tmp_5 = __converters.fromTypeDTOJson(entity.getGender());
        if (_tmp_5 == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp_5);
        }
        if (entity.getSnils() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getSnils());
        }
        if (entity.getBirthPlace() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getBirthPlace());
        }
        final String _tmp_6 = __converters.fromTypeDTOJson(entity.getCitizenship());
        if (_tmp_6 == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, _tmp_6);
        }
        final String _tmp_7 = __converters.localDateTimeToString(entity.getCitizenshipDate());
        if (_tmp_7 == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, _tmp_7);
        }
        final String _tmp_8 = __dataConverters.fromAddressJson(entity.getAddress());
        if (_tmp_8 == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, _tmp_8);
        }
        final String _tmp_9 = __dataConverters.fromGroupJson(entity.getGroup());
        if (_tmp_9 == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, _tmp_9);
        }
        final int _tmp_10 = entity.isNotDeletable() ? 1 : 0;
        statement.bindLong(18, _tmp_10);
        final int _tmp_11 = entity.isNew() ? 1 : 0;
        statement.bindLong(19, _tmp_11);
        final int _tmp_12 = entity.isSaved() ? 1 : 0;
        statement.bindLong(20, _tmp_12);
      }
    };
    this.__insertionAdapterOfDelegate = new EntityInsertionAdapter<Delegate>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `delegate` (`id`,`firstName`,`lastName`,`middleName`,`birthDate`,`passport`,`genderId`,`snils`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final Delegate entity) {
        statement.bindBlob(1, UUIDUtil.convertUUIDToByte(entity.getId()));
        if (entity.getFirstName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getFirstName());
        }
        if (entity.getLastName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getLastName());
        }
        if (entity.getMiddleName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getMiddleName());
        }
        final String _tmp = __converters.localDateTimeToString(entity.getBirthDate());
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp);
        }
        final String _tmp_1 = __dataConverters.fromPassportJson(entity.getPassport());
        if (_tmp_1 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_1);
        }
        if (entity.getGenderId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getGenderId());
        }
        if (entity.getSnils() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getSnils());
        }
      }
    };
    this.__insertionAdapterOfDictionaries = new EntityInsertionAdapter<Dictionaries>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `dictionaries` (`id`,`relationshipTypes`,`citizenshipTypes`,`genderTypes`,`passportTypes`,`countryTypes`,`documentTypes`,`questionnaireTypes`,`transferMethods`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final Dictionaries entity) {
        statement.bindLong(1, entity.getId());
        final String _tmp = __converters.fromListTypeDTOJson(entity.getRelationshipTypes());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        final String _tmp_1 = __converters.fromListTypeDTOJson(entity.getCitizenshipTypes());
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp_1);
        }
        final String _tmp_2 = __converters.fromListTypeDTOJson(entity.getGenderTypes());
        if (_tmp_2 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_2);
        }
        final String _tmp_3 = __converters.fromListTypeDTOJson(entity.getPassportTypes());
        if (_tmp_3 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_3);
        }
        final String _tmp_4 = __converters.fromListAddressTypeDTOJson(entity.getCountryTypes());
        if (_tmp_4 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_4);
        }
        final String _tmp_5 = __converters.fromListDocumentTypeJson(entity.getDocumentTypes());
        if (_tmp_5 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_5);
        }
        final String _tmp_6 = __converters.fromListQuestionnaireTypeJson(entity.getQuestionnaireTypes());
        if (_tmp_6 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_6);
        }
        final String _tmp_7 = __converters.fromListTypeDTOJson(entity.getTransferMethods());
        if (_tmp_7 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_7);
        }
      }
    };
    this.__insertionAdapterOfFile = new EntityInsertionAdapter<File>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `files` (`id`,`typeId`,`typeName`,`isScanRequired`,`rubricId`,`questionId`,`answerId`,`date`,`citizenId`,`name`,`data`,`uri`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final File entity) {
        statement.bindBlob(1, UUIDUtil.convertUUIDToByte(entity.getId()));
        statement.bindBlob(2, UUIDUtil.convertUUIDToByte(entity.getTypeId()));
        statement.bindString(3, entity.getTypeName());
        final int _tmp = entity.isScanRequired() ? 1 : 0;
        statement.bindLong(4, _tmp);
        if (entity.getRubricId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getRubricId());
        }
        if (entity.getQuestionId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindBlob(6, UUIDUtil.convertUUIDToByte(entity.getQuestionId()));
        }
        if (entity.getAnswerId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindBlob(7, UUIDUtil.convertUUIDToByte(entity.getAnswerId()));
        }
        final String _tmp_1 = __converters.offsetDateTimeToString(entity.getDate());
        if (_tmp_1 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_1);
        }
        statement.bindBlob(9, UUIDUtil.convertUUIDToByte(entity.getCitizenId()));
        if (entity.getName() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getName());
        }
        if (entity.getData() == null) {
          statement.bindNull(11);
        } else {
          statement.bindBlob(11, entity.getData());
        }
        final String _tmp_2 = __converters.toStringFromUri(entity.getUri());
        if (_tmp_2 == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, _tmp_2);
        }
      }
    };
    this.__insertionAdapterOfDepartment = new EntityInsertionAdapter<Department>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `departments` (`id`,`name`,`isChecked`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final Department entity) {
        statement.bindBlob(1, UUIDUtil.convertUUIDToByte(entity.getId()));
        statement.bindString(2, entity.getName());
        final int _tmp = entity.isChecked() ? 1 : 0;
        statement.bindLong(3, _tmp);
      }
    };
    this.__insertionAdapterOfCreditOrganization = new EntityInsertionAdapter<CreditOrganization>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `credit_organization` (`id`,`type`,`name`,`bik`,`correspondentAccount`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final CreditOrganization entity) {
        statement.bindBlob(1, UUIDUtil.convertUUIDToByte(entity.getId()));
        final String _tmp = __converters.fromTypeDTOJson(entity.getType());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        if (entity.getBik() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getBik());
        }
        if (entity.getCorrespondentAccount() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getCorrespondentAccount());
        }
      }
    };
    this.__insertionAdapterOfAccount = new EntityInsertionAdapter<Account>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `account` (`id`,`name`,`number`,`creditOrganizationId`,`bank`,`isGeneral`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final Account entity) {
        statement.bindBlob(1, UUIDUtil.convertUUIDToByte(entity.getId()));
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getNumber() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getNumber());
        }
        if (entity.getCreditOrganizationId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindBlob(4, UUIDUtil.convertUUIDToByte(entity.getCreditOrganizationId()));
        }
        final String _tmp = __converters.fromTypeDTOJson(entity.getBank());
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp);
        }
        final Integer _tmp_1 = entity.isGeneral() == null ? null : (entity.isGeneral() ? 1 : 0);
        if (_tmp_1 == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp_1);
        }
      }
    };
    this.__preparedStmtOfClearApplication = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM application";
        return _query;
      }
    };
    this.__preparedStmtOfClearTransferDetails = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM transfer_detail";
        return _query;
      }
    };
    this.__preparedStmtOfClearAccount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM account";
        return _query;
      }
    };
    this.__preparedStmtOfClearDelegate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM delegate";
        return _query;
      }
    };
    this.__preparedStmtOfClearDepartment = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM departments";
        return _query;
      }
    };
    this.__preparedStmtOfClearDictionaries = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM  dictionaries";
        return _query;
      }
    };
    this.__preparedStmtOfClearFiles = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM files";
        return _query;
      }
    };
    this.__preparedStmtOfClearFilesAct = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM files_act";
        return _query;
      }
    };
    this.__preparedStmtOfClearResult = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM quest_result";
        return _query;
      }
    };
    this.__preparedStmtOfClearCreditOrganizations = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM credit_organization";
        return _query;
      }
    };
    this.__preparedStmtOfClearQuestion = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM questions";
        return _query;
      }
    };
    this.__preparedStmtOfClearAnswer = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM answers";
        return _query;
      }
    };
    this.__preparedStmtOfClearCitizens = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM citizen";
        return _query;
      }
    };
    this.__preparedStmtOfClearBaseCitizens = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE citizen SET isBasis = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateBaseCitizen = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE citizen SET isBasis = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfSetDefaultBaseCitizen = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE citizen SET isBasis = ? WHERE isNotDeletable = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateServiceBasis = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE citizen SET isServiceBasis = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteCitizenById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM citizen WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteFilesForCitizen = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM files WHERE citizenId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteDocument = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM files WHERE typeId = ? AND citizenId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfSetTdIdApplication = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE application SET transferDetailId = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateApplication = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE application SET number = ?, isClarification = ?, parentId = ?, isApplicant = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveResult = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM quest_result WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public void fetchApplication(final List<Application> application) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfApplication.insert(application);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void fetchTransferDetails(final List<TransferDetail> tds) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTransferDetail.insert(tds);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void fetchCitizens(final List<Citizen> citizens) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCitizen.insert(citizens);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void fetchDelegate(final List<Delegate> delegate) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDelegate.insert(delegate);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void fetchDictionaries(final List<Dictionaries> application) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDictionaries.insert(application);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void fetchFiles(final List<File> files) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFile.insert(files);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void fetchDepartments(final List<Department> departments) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDepartment.insert(departments);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void fetchCreditOrganizations(final List<CreditOrganization> cos) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCreditOrganization.insert(cos);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void fetchAccounts(final List<Account> accounts) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAccount.insert(accounts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearApplication() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearApplication.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearApplication.release(_stmt);
    }
  }

  @Override
  public void clearTransferDetails() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearTransferDetails.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearTransferDetails.release(_stmt);
    }
  }

  @Override
  public void clearAccount() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearAccount.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearAccount.release(_stmt);
    }
  }

  @Override
  public void clearDelegate() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearDelegate.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearDelegate.release(_stmt);
    }
  }

  @Override
  public void clearDepartment() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearDepartment.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearDepartment.release(_stmt);
    }
  }

  @Override
  public void clearDictionaries() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearDictionaries.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearDictionaries.release(_stmt);
    }
  }

  @Override
  public void clearFiles() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearFiles.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearFiles.release(_stmt);
    }
  }

  @Override
  public void clearFilesAct() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearFilesAct.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearFilesAct.release(_stmt);
    }
  }

  @Override
  public void clearResult() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearResult.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearResult.release(_stmt);
    }
  }

  @Override
  public void clearCreditOrganizations() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearCreditOrganizations.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearCreditOrganizations.release(_stmt);
    }
  }

  @Override
  public void clearQuestion() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearQuestion.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearQuestion.release(_stmt);
    }
  }

  @Override
  public void clearAnswer() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearAnswer.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearAnswer.release(_stmt);
    }
  }

  @Override
  public void clearCitizens() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearCitizens.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearCitizens.release(_stmt);
    }
  }

  @Override
  public void clearBaseCitizens(final boolean isBasis) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearBaseCitizens.acquire();
    int _argIndex = 1;
    final int _tmp_isBasis = isBasis ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp_isBasis);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearBaseCitizens.release(_stmt);
    }
  }

  @Override
  public void updateBaseCitizen(final UUID id, final boolean isBasis) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateBaseCitizen.acquire();
    int _argIndex = 1;
    final int _tmp_isBasis = isBasis ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp_isBasis);
    _argIndex = 2;
    _stmt.bindBlob(_argIndex, UUIDUtil.convertUUIDToByte(id));
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateBaseCitizen.release(_stmt);
    }
  }

  @Override
  public void setDefaultBaseCitizen(final boolean isBasis, final boolean isNotDeletable) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetDefaultBaseCitizen.acquire();
    int _argIndex = 2;
    final int _tmp_isNotDeletable = isNotDeletable ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp_isNotDeletable);
    _argIndex = 1;
    final int _tmp_isBasis = isBasis ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp_isBasis);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfSetDefaultBaseCitizen.release(_stmt);
    }
  }

  @Override
  public void updateServiceBasis(final UUID id, final boolean isServiceBasis) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateServiceBasis.acquire();
    int _argIndex = 1;
    final int _tmp_isServiceBasis = isServiceBasis ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp_isServiceBasis);
    _argIndex = 2;
    _stmt.bindBlob(_argIndex, UUIDUtil.convertUUIDToByte(id));
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateServiceBasis.release(_stmt);
    }
  }

  @Override
  public void deleteCitizenById(final UUID id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCitizenById.acquire();
    int _argIndex = 1;
    _stmt.bindBlob(_argIndex, UUIDUtil.convertUUIDToByte(id));
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteCitizenById.release(_stmt);
    }
  }

  @Override
  public void deleteFilesForCitizen(final UUID citizenId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFilesForCitizen.acquire();
    int _argIndex = 1;
    _stmt.bindBlob(_argIndex, UUIDUtil.convertUUIDToByte(citizenId));
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteFilesForCitizen.release(_stmt);
    }
  }

  @Override
  public void deleteDocument(final UUID typeId, final UUID citizenId) {
    // A null citizenId binds NULL, and "citizenId = NULL" matches no row.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDocument.acquire();
    int _argIndex = 1;
    _stmt.bindBlob(_argIndex, UUIDUtil.convertUUIDToByte(typeId));
    _argIndex = 2;
    if (citizenId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindBlob(_argIndex, UUIDUtil.convertUUIDToByte(citizenId));
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteDocument.release(_stmt);
    }
  }

  @Override
  public void setTdIdApplication(final UUID transferDetailId, final long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetTdIdApplication.acquire();
    int _argIndex = 1;
    _stmt.bindBlob(_argIndex, UUIDUtil.convertUUIDToByte(transferDetailId));
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfSetTdIdApplication.release(_stmt);
    }
  }

  @Override
  public void updateApplication(final String number, final boolean isClarification, final UUID parentId, final boolean isApplicant, final long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateApplication.acquire();
    int _argIndex = 1;
    if (number == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, number);
    }
    _argIndex = 2;
    final int _tmp_isClarification = isClarification ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp_isClarification);
    _argIndex = 3;
    if (parentId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindBlob(_argIndex, UUIDUtil.convertUUIDToByte(parentId));
    }
    _argIndex = 4;
    final int _tmp_isApplicant = isApplicant ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp_isApplicant);
    _argIndex = 5;
    _stmt.bindLong(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateApplication.release(_stmt);
    }
  }

  @Override
  public void removeResult(final UUID id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveResult.acquire();
    int _argIndex = 1;
    _stmt.bindBlob(_argIndex, UUIDUtil.convertUUIDToByte(id));
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfRemoveResult.release(_stmt);
    }
  }

  @Override
  public List<Application> getApplication() {
    final String _sql = "SELECT * FROM application ORDER BY id LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsApplicant = CursorUtil.getColumnIndexOrThrow(_cursor, "isApplicant");
      final int _cursorIndexOfIsDocuments = CursorUtil.getColumnIndexOrThrow(_cursor, "isDocuments");
      final int _cursorIndexOfIsPayment = CursorUtil.getColumnIndexOrThrow(_cursor, "isPayment");
      final int _cursorIndexOfIsAct = CursorUtil.getColumnIndexOrThrow(_cursor, "isAct");
      final int _cursorIndexOfQType = CursorUtil.getColumnIndexOrThrow(_cursor, "qType");
      final int _cursorIndexOfServiceTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceTypeId");
      final int _cursorIndexOfServiceTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceTitle");
      final int _cursorIndexOfCitizenGroupType = CursorUtil.getColumnIndexOrThrow(_cursor, "citizenGroupType");
      final int _cursorIndexOfTransferDetailId = CursorUtil.getColumnIndexOrThrow(_cursor, "transferDetailId");
      final int _cursorIndexOfDepartmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "departmentId");
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
      final int _cursorIndexOfIsClarification = CursorUtil.getColumnIndexOrThrow(_cursor, "isClarification");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
      final List<Application> _result = new ArrayList<Application>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Application _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final Boolean _tmpIsApplicant;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsApplicant)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsApplicant);
        }
        _tmpIsApplicant = _tmp == null ? null : _tmp != 0;
        final boolean _tmpIsDocuments;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsDocuments);
        _tmpIsDocuments = _tmp_1 != 0;
        final boolean _tmpIsPayment;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsPayment);
        _tmpIsPayment = _tmp_2 != 0;
        final boolean _tmpIsAct;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsAct);
        _tmpIsAct = _tmp_3 != 0;
        final UUID _tmpQType;
        _tmpQType = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfQType));
        final UUID _tmpServiceTypeId;
        _tmpServiceTypeId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfServiceTypeId));
        final String _tmpServiceTitle;
        _tmpServiceTitle = _cursor.getString(_cursorIndexOfServiceTitle);
        final TypeDTO _tmpCitizenGroupType;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfCitizenGroupType)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfCitizenGroupType);
        }
        final TypeDTO _tmp_5 = __converters.toTypeDTOJson(_tmp_4);
        if (_tmp_5 == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.dorrodor.socuslugi.data.network.dto.data_for_application.TypeDTO', but it was NULL.");
        } else {
          _tmpCitizenGroupType = _tmp_5;
        }
        final UUID _tmpTransferDetailId;
        if (_cursor.isNull(_cursorIndexOfTransferDetailId)) {
          _tmpTransferDetailId = null;
        } else {
          _tmpTransferDetailId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfTransferDetailId));
        }
        final UUID _tmpDepartmentId;
        if (_cursor.isNull(_cursorIndexOfDepartmentId)) {
          _tmpDepartmentId = null;
        } else {
          _tmpDepartmentId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfDepartmentId));
        }
        final String _tmpNumber;
        if (_cursor.isNull(_cursorIndexOfNumber)) {
          _tmpNumber = null;
        } else {
          _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
        }
        final boolean _tmpIsClarification;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfIsClarification);
        _tmpIsClarification = _tmp_6 != 0;
        final UUID _tmpParentId;
        if (_cursor.isNull(_cursorIndexOfParentId)) {
          _tmpParentId = null;
        } else {
          _tmpParentId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfParentId));
        }
        _item = new Application(_tmpId,_tmpIsApplicant,_tmpIsDocuments,_tmpIsPayment,_tmpIsAct,_tmpQType,_tmpServiceTypeId,_tmpServiceTitle,_tmpCitizenGroupType,_tmpTransferDetailId,_tmpDepartmentId,_tmpNumber,_tmpIsClarification,_tmpParentId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flow<List<Application>> getApplicationFlow() {
    final String _sql = "SELECT * FROM application ORDER BY id LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"application"}, new Callable<List<Application>>() {
      @Override
      public List<Application> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIsApplicant = CursorUtil.getColumnIndexOrThrow(_cursor, "isApplicant");
          final int _cursorIndexOfIsDocuments = CursorUtil.getColumnIndexOrThrow(_cursor, "isDocuments");
          final int _cursorIndexOfIsPayment = CursorUtil.getColumnIndexOrThrow(_cursor, "isPayment");
          final int _cursorIndexOfIsAct = CursorUtil.getColumnIndexOrThrow(_cursor, "isAct");
          final int _cursorIndexOfQType = CursorUtil.getColumnIndexOrThrow(_cursor, "qType");
          final int _cursorIndexOfServiceTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceTypeId");
          final int _cursorIndexOfServiceTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceTitle");
          final int _cursorIndexOfCitizenGroupType = CursorUtil.getColumnIndexOrThrow(_cursor, "citizenGroupType");
          final int _cursorIndexOfTransferDetailId = CursorUtil.getColumnIndexOrThrow(_cursor, "transferDetailId");
          final int _cursorIndexOfDepartmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "departmentId");
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
          final int _cursorIndexOfIsClarification = CursorUtil.getColumnIndexOrThrow(_cursor, "isClarification");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
          final List<Application> _result = new ArrayList<Application>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Application _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final Boolean _tmpIsApplicant;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsApplicant)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsApplicant);
            }
            _tmpIsApplicant = _tmp == null ? null : _tmp != 0;
            final boolean _tmpIsDocuments;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsDocuments);
            _tmpIsDocuments = _tmp_1 != 0;
            final boolean _tmpIsPayment;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsPayment);
            _tmpIsPayment = _tmp_2 != 0;
            final boolean _tmpIsAct;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsAct);
            _tmpIsAct = _tmp_3 != 0;
            final UUID _tmpQType;
            _tmpQType = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfQType));
            final UUID _tmpServiceTypeId;
            _tmpServiceTypeId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfServiceTypeId));
            final String _tmpServiceTitle;
            _tmpServiceTitle = _cursor.getString(_cursorIndexOfServiceTitle);
            final TypeDTO _tmpCitizenGroupType;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfCitizenGroupType)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfCitizenGroupType);
            }
            final TypeDTO _tmp_5 = __converters.toTypeDTOJson(_tmp_4);
            if (_tmp_5 == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.dorrodor.socuslugi.data.network.dto.data_for_application.TypeDTO', but it was NULL.");
            } else {
              _tmpCitizenGroupType = _tmp_5;
            }
            final UUID _tmpTransferDetailId;
            if (_cursor.isNull(_cursorIndexOfTransferDetailId)) {
              _tmpTransferDetailId = null;
            } else {
              _tmpTransferDetailId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfTransferDetailId));
            }
            final UUID _tmpDepartmentId;
            if (_cursor.isNull(_cursorIndexOfDepartmentId)) {
              _tmpDepartmentId = null;
            } else {
              _tmpDepartmentId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfDepartmentId));
            }
            final String _tmpNumber;
            if (_cursor.isNull(_cursorIndexOfNumber)) {
              _tmpNumber = null;
            } else {
              _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
            }
            final boolean _tmpIsClarification;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsClarification);
            _tmpIsClarification = _tmp_6 != 0;
            final UUID _tmpParentId;
            if (_cursor.isNull(_cursorIndexOfParentId)) {
              _tmpParentId = null;
            } else {
              _tmpParentId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfParentId));
            }
            _item = new Application(_tmpId,_tmpIsApplicant,_tmpIsDocuments,_tmpIsPayment,_tmpIsAct,_tmpQType,_tmpServiceTypeId,_tmpServiceTitle,_tmpCitizenGroupType,_tmpTransferDetailId,_tmpDepartmentId,_tmpNumber,_tmpIsClarification,_tmpParentId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<Citizen> getCitizens() {
    final String _sql = "SELECT * FROM citizen";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
      final int _cursorIndexOfMiddleName = CursorUtil.getColumnIndexOrThrow(_cursor, "middleName");
      final int _cursorIndexOfBirthDate = CursorUtil.getColumnIndexOrThrow(_cursor, "birthDate");
      final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "fullName");
      final int _cursorIndexOfIsBasis = CursorUtil.getColumnIndexOrThrow(_cursor, "isBasis");
      final int _cursorIndexOfIsServiceBasis = CursorUtil.getColumnIndexOrThrow(_cursor, "isServiceBasis");
      final int _cursorIndexOfRelationship = CursorUtil.getColumnIndexOrThrow(_cursor, "relationship");
      final int _cursorIndexOfPassport = CursorUtil.getColumnIndexOrThrow(_cursor, "passport");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfSnils = CursorUtil.getColumnIndexOrThrow(_cursor, "snils");
      final int _cursorIndexOfBirthPlace = CursorUtil.getColumnIndexOrThrow(_cursor, "birthPlace");
      final int _cursorIndexOfCitizenship = CursorUtil.getColumnIndexOrThrow(_cursor, "citizenship");
      final int _cursorIndexOfCitizenshipDate = CursorUtil.getColumnIndexOrThrow(_cursor, "citizenshipDate");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
      final int _cursorIndexOfIsNotDeletable = CursorUtil.getColumnIndexOrThrow(_cursor, "isNotDeletable");
      final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "isNew");
      final int _cursorIndexOfIsSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "isSaved");
      final List<Citizen> _result = new ArrayList<Citizen>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Citizen _item;
        final UUID _tmpId;
        _tmpId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfId));
        final String _tmpLastName;
        if (_cursor.isNull(_cursorIndexOfLastName)) {
          _tmpLastName = null;
        } else {
          _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        }
        final String _tmpFirstName;
        if (_cursor.isNull(_cursorIndexOfFirstName)) {
          _tmpFirstName = null;
        } else {
          _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        }
        final String _tmpMiddleName;
        if (_cursor.isNull(_cursorIndexOfMiddleName)) {
          _tmpMiddleName = null;
        } else {
          _tmpMiddleName = _cursor.getString(_cursorIndexOfMiddleName);
        }
        final LocalDateTime _tmpBirthDate;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfBirthDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfBirthDate);
        }
        _tmpBirthDate = __converters.stringToLocalDateTime(_tmp);
        final String _tmpFullName;
        if (_cursor.isNull(_cursorIndexOfFullName)) {
          _tmpFullName = null;
        } else {
          _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
        }
        final boolean _tmpIsBasis;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsBasis);
        _tmpIsBasis = _tmp_1 != 0;
        final boolean _tmpIsServiceBasis;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsServiceBasis);
        _tmpIsServiceBasis = _tmp_2 != 0;
        final TypeDTO _tmpRelationship;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfRelationship)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfRelationship);
        }
        _tmpRelationship = __converters.toTypeDTOJson(_tmp_3);
        final Passport _tmpPassport;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfPassport)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfPassport);
        }
        _tmpPassport = __dataConverters.toPassportJson(_tmp_4);
        final TypeDTO _tmpGender;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfGender)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfGender);
        }
        _tmpGender = __converters.toTypeDTOJson(_tmp_5);
        final String _tmpSnils;
        if (_cursor.isNull(_cursorIndexOfSnils)) {
          _tmpSnils = null;
        } else {
          _tmpSnils = _cursor.getString(_cursorIndexOfSnils);
        }
        final String _tmpBirthPlace;
        if (_cursor.isNull(_cursorIndexOfBirthPlace)) {
          _tmpBirthPlace = null;
        } else {
          _tmpBirthPlace = _cursor.getString(_cursorIndexOfBirthPlace);
        }
        final TypeDTO _tmpCitizenship;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfCitizenship)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfCitizenship);
        }
        _tmpCitizenship = __converters.toTypeDTOJson(_tmp_6);
        final LocalDateTime _tmpCitizenshipDate;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfCitizenshipDate)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfCitizenshipDate);
        }
        _tmpCitizenshipDate = __converters.stringToLocalDateTime(_tmp_7);
        final Address _tmpAddress;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfAddress);
        }
        _tmpAddress = __dataConverters.toAddressJson(_tmp_8);
        final Group _tmpGroup;
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfGroup)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfGroup);
        }
        _tmpGroup = __dataConverters.toGroupJson(_tmp_9);
        final boolean _tmpIsNotDeletable;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfIsNotDeletable);
        _tmpIsNotDeletable = _tmp_10 != 0;
        final boolean _tmpIsNew;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfIsNew);
        _tmpIsNew = _tmp_11 != 0;
        final boolean _tmpIsSaved;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfIsSaved);
        _tmpIsSaved = _tmp_12 != 0;
        _item = new Citizen(_tmpId,_tmpLastName,_tmpFirstName,_tmpMiddleName,_tmpBirthDate,_tmpFullName,_tmpIsBasis,_tmpIsServiceBasis,_tmpRelationship,_tmpPassport,_tmpGender,_tmpSnils,_tmpBirthPlace,_tmpCitizenship,_tmpCitizenshipDate,_tmpAddress,_tmpGroup,_tmpIsNotDeletable,_tmpIsNew,_tmpIsSaved);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flow<List<Citizen>> getCitizensFlow() {
    final String _sql = "SELECT * FROM citizen";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"citizen"}, new Callable<List<Citizen>>() {
      @Override
      public List<Citizen> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
          final int _cursorIndexOfMiddleName = CursorUtil.getColumnIndexOrThrow(_cursor, "middleName");
          final int _cursorIndexOfBirthDate = CursorUtil.getColumnIndexOrThrow(_cursor, "birthDate");
          final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "fullName");
          final int _cursorIndexOfIsBasis = CursorUtil.getColumnIndexOrThrow(_cursor, "isBasis");
          final int _cursorIndexOfIsServiceBasis = CursorUtil.getColumnIndexOrThrow(_cursor, "isServiceBasis");
          final int _cursorIndexOfRelationship = CursorUtil.getColumnIndexOrThrow(_cursor, "relationship");
          final int _cursorIndexOfPassport = CursorUtil.getColumnIndexOrThrow(_cursor, "passport");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfSnils = CursorUtil.getColumnIndexOrThrow(_cursor, "snils");
          final int _cursorIndexOfBirthPlace = CursorUtil.getColumnIndexOrThrow(_cursor, "birthPlace");
          final int _cursorIndexOfCitizenship = CursorUtil.getColumnIndexOrThrow(_cursor, "citizenship");
          final int _cursorIndexOfCitizenshipDate = CursorUtil.getColumnIndexOrThrow(_cursor, "citizenshipDate");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
          final int _cursorIndexOfIsNotDeletable = CursorUtil.getColumnIndexOrThrow(_cursor, "isNotDeletable");
          final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "isNew");
          final int _cursorIndexOfIsSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "isSaved");
          final List<Citizen> _result = new ArrayList<Citizen>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Citizen _item;
            final UUID _tmpId;
            _tmpId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfId));
            final String _tmpLastName;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLastName = null;
            } else {
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            }
            final String _tmpFirstName;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            final String _tmpMiddleName;
            if (_cursor.isNull(_cursorIndexOfMiddleName)) {
              _tmpMiddleName = null;
            } else {
              _tmpMiddleName = _cursor.getString(_cursorIndexOfMiddleName);
            }
            final LocalDateTime _tmpBirthDate;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfBirthDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfBirthDate);
            }
            _tmpBirthDate = __converters.stringToLocalDateTime(_tmp);
            final String _tmpFullName;
            if (_cursor.isNull(_cursorIndexOfFullName)) {
              _tmpFullName = null;
            } else {
              _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
            }
            final boolean _tmpIsBasis;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsBasis);
            _tmpIsBasis = _tmp_1 != 0;
            final boolean _tmpIsServiceBasis;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsServiceBasis);
            _tmpIsServiceBasis = _tmp_2 != 0;
            final TypeDTO _tmpRelationship;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfRelationship)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfRelationship);
            }
            _tmpRelationship = __converters.toTypeDTOJson(_tmp_3);
            final Passport _tmpPassport;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfPassport)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfPassport);
            }
            _tmpPassport = __dataConverters.toPassportJson(_tmp_4);
            final TypeDTO _tmpGender;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfGender)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfGender);
            }
            _tmpGender = __converters.toTypeDTOJson(_tmp_5);
            final String _tmpSnils;
            if (_cursor.isNull(_cursorIndexOfSnils)) {
              _tmpSnils = null;
            } else {
              _tmpSnils = _cursor.getString(_cursorIndexOfSnils);
            }
            final String _tmpBirthPlace;
            if (_cursor.isNull(_cursorIndexOfBirthPlace)) {
              _tmpBirthPlace = null;
            } else {
              _tmpBirthPlace = _cursor.getString(_cursorIndexOfBirthPlace);
            }
            final TypeDTO _tmpCitizenship;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfCitizenship)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfCitizenship);
            }
            _tmpCitizenship = __converters.toTypeDTOJson(_tmp_6);
            final LocalDateTime _tmpCitizenshipDate;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfCitizenshipDate)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfCitizenshipDate);
            }
            _tmpCitizenshipDate = __converters.stringToLocalDateTime(_tmp_7);
            final Address _tmpAddress;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfAddress);
            }
            _tmpAddress = __dataConverters.toAddressJson(_tmp_8);
            final Group _tmpGroup;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfGroup)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfGroup);
            }
            _tmpGroup = __dataConverters.toGroupJson(_tmp_9);
            final boolean _tmpIsNotDeletable;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfIsNotDeletable);
            _tmpIsNotDeletable = _tmp_10 != 0;
            final boolean _tmpIsNew;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfIsNew);
            _tmpIsNew = _tmp_11 != 0;
            final boolean _tmpIsSaved;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfIsSaved);
            _tmpIsSaved = _tmp_12 != 0;
            _item = new Citizen(_tmpId,_tmpLastName,_tmpFirstName,_tmpMiddleName,_tmpBirthDate,_tmpFullName,_tmpIsBasis,_tmpIsServiceBasis,_tmpRelationship,_tmpPassport,_tmpGender,_tmpSnils,_tmpBirthPlace,_tmpCitizenship,_tmpCitizenshipDate,_tmpAddress,_tmpGroup,_tmpIsNotDeletable,_tmpIsNew,_tmpIsSaved);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Citizen getCitizenById(final UUID id) {
    final String _sql = "SELECT * FROM citizen WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindBlob(_argIndex, UUIDUtil.convertUUIDToByte(id));
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
      final int _cursorIndexOfMiddleName = CursorUtil.getColumnIndexOrThrow(_cursor, "middleName");
      final int _cursorIndexOfBirthDate = CursorUtil.getColumnIndexOrThrow(_cursor, "birthDate");
      final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "fullName");
      final int _cursorIndexOfIsBasis = CursorUtil.getColumnIndexOrThrow(_cursor, "isBasis");
      final int _cursorIndexOfIsServiceBasis = CursorUtil.getColumnIndexOrThrow(_cursor, "isServiceBasis");
      final int _cursorIndexOfRelationship = CursorUtil.getColumnIndexOrThrow(_cursor, "relationship");
      final int _cursorIndexOfPassport = CursorUtil.getColumnIndexOrThrow(_cursor, "passport");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfSnils = CursorUtil.getColumnIndexOrThrow(_cursor, "snils");
      final int _cursorIndexOfBirthPlace = CursorUtil.getColumnIndexOrThrow(_cursor, "birthPlace");
      final int _cursorIndexOfCitizenship = CursorUtil.getColumnIndexOrThrow(_cursor, "citizenship");
      final int _cursorIndexOfCitizenshipDate = CursorUtil.getColumnIndexOrThrow(_cursor, "citizenshipDate");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
      final int _cursorIndexOfIsNotDeletable = CursorUtil.getColumnIndexOrThrow(_cursor, "isNotDeletable");
      final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "isNew");
      final int _cursorIndexOfIsSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "isSaved");
      final Citizen _result;
      if (_cursor.moveToFirst()) {
        final UUID _tmpId;
        _tmpId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfId));
        final String _tmpLastName;
        if (_cursor.isNull(_cursorIndexOfLastName)) {
          _tmpLastName = null;
        } else {
          _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        }
        final String _tmpFirstName;
        if (_cursor.isNull(_cursorIndexOfFirstName)) {
          _tmpFirstName = null;
        } else {
          _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        }
        final String _tmpMiddleName;
        if (_cursor.isNull(_cursorIndexOfMiddleName)) {
          _tmpMiddleName = null;
        } else {
          _tmpMiddleName = _cursor.getString(_cursorIndexOfMiddleName);
        }
        final LocalDateTime _tmpBirthDate;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfBirthDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfBirthDate);
        }
        _tmpBirthDate = __converters.stringToLocalDateTime(_tmp);
        final String _tmpFullName;
        if (_cursor.isNull(_cursorIndexOfFullName)) {
          _tmpFullName = null;
        } else {
          _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
        }
        final boolean _tmpIsBasis;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsBasis);
        _tmpIsBasis = _tmp_1 != 0;
        final boolean _tmpIsServiceBasis;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsServiceBasis);
        _tmpIsServiceBasis = _tmp_2 != 0;
        final TypeDTO _tmpRelationship;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfRelationship)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfRelationship);
        }
        _tmpRelationship = __converters.toTypeDTOJson(_tmp_3);
        final Passport _tmpPassport;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfPassport)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfPassport);
        }
        _tmpPassport = __dataConverters.toPassportJson(_tmp_4);
        final TypeDTO _tmpGender;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfGender)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfGender);
        }
        _tmpGender = __converters.toTypeDTOJson(_tmp_5);
        final String _tmpSnils;
        if (_cursor.isNull(_cursorIndexOfSnils)) {
          _tmpSnils = null;
        } else {
          _tmpSnils = _cursor.getString(_cursorIndexOfSnils);
        }
        final String _tmpBirthPlace;
        if (_cursor.isNull(_cursorIndexOfBirthPlace)) {
          _tmpBirthPlace = null;
        } else {
          _tmpBirthPlace = _cursor.getString(_cursorIndexOfBirthPlace);
        }
        final TypeDTO _tmpCitizenship;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfCitizenship)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfCitizenship);
        }
        _tmpCitizenship = __converters.toTypeDTOJson(_tmp_6);
        final LocalDateTime _tmpCitizenshipDate;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfCitizenshipDate)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfCitizenshipDate);
        }
        _tmpCitizenshipDate = __converters.stringToLocalDateTime(_tmp_7);
        final Address _tmpAddress;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfAddress);
        }
        _tmpAddress = __dataConverters.toAddressJson(_tmp_8);
        final Group _tmpGroup;
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfGroup)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfGroup);
        }
        _tmpGroup = __dataConverters.toGroupJson(_tmp_9);
        final boolean _tmpIsNotDeletable;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfIsNotDeletable);
        _tmpIsNotDeletable = _tmp_10 != 0;
        final boolean _tmpIsNew;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfIsNew);
        _tmpIsNew = _tmp_11 != 0;
        final boolean _tmpIsSaved;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfIsSaved);
        _tmpIsSaved = _tmp_12 != 0;
        _result = new Citizen(_tmpId,_tmpLastName,_tmpFirstName,_tmpMiddleName,_tmpBirthDate,_tmpFullName,_tmpIsBasis,_tmpIsServiceBasis,_tmpRelationship,_tmpPassport,_tmpGender,_tmpSnils,_tmpBirthPlace,_tmpCitizenship,_tmpCitizenshipDate,_tmpAddress,_tmpGroup,_tmpIsNotDeletable,_tmpIsNew,_tmpIsSaved);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Delegate> getDelegate() {
    final String _sql = "SELECT * FROM delegate";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
      final int _cursorIndexOfMiddleName = CursorUtil.getColumnIndexOrThrow(_cursor, "middleName");
      final int _cursorIndexOfBirthDate = CursorUtil.getColumnIndexOrThrow(_cursor, "birthDate");
      final int _cursorIndexOfPassport = CursorUtil.getColumnIndexOrThrow(_cursor, "passport");
      final int _cursorIndexOfGenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "genderId");
      final int _cursorIndexOfSnils = CursorUtil.getColumnIndexOrThrow(_cursor, "snils");
      final List<Delegate> _result = new ArrayList<Delegate>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Delegate _item;
        final UUID _tmpId;
        _tmpId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfId));
        final String _tmpFirstName;
        if (_cursor.isNull(_cursorIndexOfFirstName)) {
          _tmpFirstName = null;
        } else {
          _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        }
        final String _tmpLastName;
        if (_cursor.isNull(_cursorIndexOfLastName)) {
          _tmpLastName = null;
        } else {
          _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        }
        final String _tmpMiddleName;
        if (_cursor.isNull(_cursorIndexOfMiddleName)) {
          _tmpMiddleName = null;
        } else {
          _tmpMiddleName = _cursor.getString(_cursorIndexOfMiddleName);
        }
        final LocalDateTime _tmpBirthDate;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfBirthDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfBirthDate);
        }
        _tmpBirthDate = __converters.stringToLocalDateTime(_tmp);
        final Passport _tmpPassport;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfPassport)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfPassport);
        }
        _tmpPassport = __dataConverters.toPassportJson(_tmp_1);
        final Integer _tmpGenderId;
        if (_cursor.isNull(_cursorIndexOfGenderId)) {
          _tmpGenderId = null;
        } else {
          _tmpGenderId = _cursor.getInt(_cursorIndexOfGenderId);
        }
        final String _tmpSnils;
        if (_cursor.isNull(_cursorIndexOfSnils)) {
          _tmpSnils = null;
        } else {
          _tmpSnils = _cursor.getString(_cursorIndexOfSnils);
        }
        _item = new Delegate(_tmpId,_tmpFirstName,_tmpLastName,_tmpMiddleName,_tmpBirthDate,_tmpPassport,_tmpGenderId,_tmpSnils);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flow<List<Delegate>> getDelegateFlow() {
    final String _sql = "SELECT * FROM delegate";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"delegate"}, new Callable<List<Delegate>>() {
      @Override
      public List<Delegate> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
          final int _cursorIndexOfMiddleName = CursorUtil.getColumnIndexOrThrow(_cursor, "middleName");
          final int _cursorIndexOfBirthDate = CursorUtil.getColumnIndexOrThrow(_cursor, "birthDate");
          final int _cursorIndexOfPassport = CursorUtil.getColumnIndexOrThrow(_cursor, "passport");
          final int _cursorIndexOfGenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "genderId");
          final int _cursorIndexOfSnils = CursorUtil.getColumnIndexOrThrow(_cursor, "snils");
          final List<Delegate> _result = new ArrayList<Delegate>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Delegate _item;
            final UUID _tmpId;
            _tmpId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfId));
            final String _tmpFirstName;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            final String _tmpLastName;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLastName = null;
            } else {
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            }
            final String _tmpMiddleName;
            if (_cursor.isNull(_cursorIndexOfMiddleName)) {
              _tmpMiddleName = null;
            } else {
              _tmpMiddleName = _cursor.getString(_cursorIndexOfMiddleName);
            }
            final LocalDateTime _tmpBirthDate;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfBirthDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfBirthDate);
            }
            _tmpBirthDate = __converters.stringToLocalDateTime(_tmp);
            final Passport _tmpPassport;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfPassport)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfPassport);
            }
            _tmpPassport = __dataConverters.toPassportJson(_tmp_1);
            final Integer _tmpGenderId;
            if (_cursor.isNull(_cursorIndexOfGenderId)) {
              _tmpGenderId = null;
            } else {
              _tmpGenderId = _cursor.getInt(_cursorIndexOfGenderId);
            }
            final String _tmpSnils;
            if (_cursor.isNull(_cursorIndexOfSnils)) {
              _tmpSnils = null;
            } else {
              _tmpSnils = _cursor.getString(_cursorIndexOfSnils);
            }
            _item = new Delegate(_tmpId,_tmpFirstName,_tmpLastName,_tmpMiddleName,_tmpBirthDate,_tmpPassport,_tmpGenderId,_tmpSnils);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<Dictionaries> getDictionaries() {
    final String _sql = "SELECT * FROM dictionaries";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRelationshipTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "relationshipTypes");
      final int _cursorIndexOfCitizenshipTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "citizenshipTypes");
      final int _cursorIndexOfGenderTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "genderTypes");
      final int _cursorIndexOfPassportTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "passportTypes");
      final int _cursorIndexOfCountryTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "countryTypes");
      final int _cursorIndexOfDocumentTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "documentTypes");
      final int _cursorIndexOfQuestionnaireTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "questionnaireTypes");
      final int _cursorIndexOfTransferMethods = CursorUtil.getColumnIndexOrThrow(_cursor, "transferMethods");
      final List<Dictionaries> _result = new ArrayList<Dictionaries>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Dictionaries _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final List<TypeDTO> _tmpRelationshipTypes;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfRelationshipTypes)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfRelationshipTypes);
        }
        _tmpRelationshipTypes = __converters.toListTypeDTOJson(_tmp);
        final List<TypeDTO> _tmpCitizenshipTypes;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCitizenshipTypes)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfCitizenshipTypes);
        }
        _tmpCitizenshipTypes = __converters.toListTypeDTOJson(_tmp_1);
        final List<TypeDTO> _tmpGenderTypes;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfGenderTypes)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfGenderTypes);
        }
        _tmpGenderTypes = __converters.toListTypeDTOJson(_tmp_2);
        final List<TypeDTO> _tmpPassportTypes;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfPassportTypes)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfPassportTypes);
        }
        _tmpPassportTypes = __converters.toListTypeDTOJson(_tmp_3);
        final List<AddressTypeDTO> _tmpCountryTypes;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfCountryTypes)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfCountryTypes);
        }
        _tmpCountryTypes = __converters.toListAddressTypeDTOJson(_tmp_4);
        final List<DocumentType> _tmpDocumentTypes;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfDocumentTypes)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfDocumentTypes);
        }
        _tmpDocumentTypes = __converters.toListDocumentTypeJson(_tmp_5);
        final List<QuestionnaireType> _tmpQuestionnaireTypes;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfQuestionnaireTypes)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfQuestionnaireTypes);
        }
        _tmpQuestionnaireTypes = __converters.toListQuestionnaireTypeJson(_tmp_6);
        final List<TypeDTO> _tmpTransferMethods;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfTransferMethods)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfTransferMethods);
        }
        _tmpTransferMethods = __converters.toListTypeDTOJson(_tmp_7);
        _item = new Dictionaries(_tmpId,_tmpRelationshipTypes,_tmpCitizenshipTypes,_tmpGenderTypes,_tmpPassportTypes,_tmpCountryTypes,_tmpDocumentTypes,_tmpQuestionnaireTypes,_tmpTransferMethods);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flow<List<Dictionaries>> getDictionariesFlow() {
    final String _sql = "SELECT * FROM dictionaries";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"dictionaries"}, new Callable<List<Dictionaries>>() {
      @Override
      public List<Dictionaries> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRelationshipTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "relationshipTypes");
          final int _cursorIndexOfCitizenshipTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "citizenshipTypes");
          final int _cursorIndexOfGenderTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "genderTypes");
          final int _cursorIndexOfPassportTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "passportTypes");
          final int _cursorIndexOfCountryTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "countryTypes");
          final int _cursorIndexOfDocumentTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "documentTypes");
          final int _cursorIndexOfQuestionnaireTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "questionnaireTypes");
          final int _cursorIndexOfTransferMethods = CursorUtil.getColumnIndexOrThrow(_cursor, "transferMethods");
          final List<Dictionaries> _result = new ArrayList<Dictionaries>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Dictionaries _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final List<TypeDTO> _tmpRelationshipTypes;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfRelationshipTypes)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfRelationshipTypes);
            }
            _tmpRelationshipTypes = __converters.toListTypeDTOJson(_tmp);
            final List<TypeDTO> _tmpCitizenshipTypes;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCitizenshipTypes)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfCitizenshipTypes);
            }
            _tmpCitizenshipTypes = __converters.toListTypeDTOJson(_tmp_1);
            final List<TypeDTO> _tmpGenderTypes;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfGenderTypes)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfGenderTypes);
            }
            _tmpGenderTypes = __converters.toListTypeDTOJson(_tmp_2);
            final List<TypeDTO> _tmpPassportTypes;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfPassportTypes)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfPassportTypes);
            }
            _tmpPassportTypes = __converters.toListTypeDTOJson(_tmp_3);
            final List<AddressTypeDTO> _tmpCountryTypes;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfCountryTypes)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfCountryTypes);
            }
            _tmpCountryTypes = __converters.toListAddressTypeDTOJson(_tmp_4);
            final List<DocumentType> _tmpDocumentTypes;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfDocumentTypes)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfDocumentTypes);
            }
            _tmpDocumentTypes = __converters.toListDocumentTypeJson(_tmp_5);
            final List<QuestionnaireType> _tmpQuestionnaireTypes;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfQuestionnaireTypes)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfQuestionnaireTypes);
            }
            _tmpQuestionnaireTypes = __converters.toListQuestionnaireTypeJson(_tmp_6);
            final List<TypeDTO> _tmpTransferMethods;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfTransferMethods)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfTransferMethods);
            }
            _tmpTransferMethods = __converters.toListTypeDTOJson(_tmp_7);
            _item = new Dictionaries(_tmpId,_tmpRelationshipTypes,_tmpCitizenshipTypes,_tmpGenderTypes,_tmpPassportTypes,_tmpCountryTypes,_tmpDocumentTypes,_tmpQuestionnaireTypes,_tmpTransferMethods);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<File> getFiles() {
    final String _sql = "SELECT * FROM files";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "typeId");
      final int _cursorIndexOfTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "typeName");
      final int _cursorIndexOfIsScanRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "isScanRequired");
      final int _cursorIndexOfRubricId = CursorUtil.getColumnIndexOrThrow(_cursor, "rubricId");
      final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionId");
      final int _cursorIndexOfAnswerId = CursorUtil.getColumnIndexOrThrow(_cursor, "answerId");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfCitizenId = CursorUtil.getColumnIndexOrThrow(_cursor, "citizenId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
      final List<File> _result = new ArrayList<File>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final File _item;
        final UUID _tmpId;
        _tmpId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfId));
        final UUID _tmpTypeId;
        _tmpTypeId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfTypeId));
        final String _tmpTypeName;
        _tmpTypeName = _cursor.getString(_cursorIndexOfTypeName);
        final boolean _tmpIsScanRequired;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsScanRequired);
        _tmpIsScanRequired = _tmp != 0;
        final Integer _tmpRubricId;
        if (_cursor.isNull(_cursorIndexOfRubricId)) {
          _tmpRubricId = null;
        } else {
          _tmpRubricId = _cursor.getInt(_cursorIndexOfRubricId);
        }
        final UUID _tmpQuestionId;
        if (_cursor.isNull(_cursorIndexOfQuestionId)) {
          _tmpQuestionId = null;
        } else {
          _tmpQuestionId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfQuestionId));
        }
        final UUID _tmpAnswerId;
        if (_cursor.isNull(_cursorIndexOfAnswerId)) {
          _tmpAnswerId = null;
        } else {
          _tmpAnswerId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfAnswerId));
        }
        final OffsetDateTime _tmpDate;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfDate);
        }
        _tmpDate = __converters.stringToOffsetDateTime(_tmp_1);
        final UUID _tmpCitizenId;
        _tmpCitizenId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfCitizenId));
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final byte[] _tmpData;
        if (_cursor.isNull(_cursorIndexOfData)) {
          _tmpData = null;
        } else {
          _tmpData = _cursor.getBlob(_cursorIndexOfData);
        }
        final Uri _tmpUri;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfUri)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfUri);
        }
        final Uri _tmp_3 = __converters.fromStringToUri(_tmp_2);
        if (_tmp_3 == null) {
          throw new IllegalStateException("Expected NON-NULL 'android.net.Uri', but it was NULL.");
        } else {
          _tmpUri = _tmp_3;
        }
        _item = new File(_tmpId,_tmpTypeId,_tmpTypeName,_tmpIsScanRequired,_tmpRubricId,_tmpQuestionId,_tmpAnswerId,_tmpDate,_tmpCitizenId,_tmpName,_tmpData,_tmpUri);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flow<List<File>> getFilesFlow() {
    final String _sql = "SELECT * FROM files";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"files"}, new Callable<List<File>>() {
      @Override
      public List<File> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "typeId");
          final int _cursorIndexOfTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "typeName");
          final int _cursorIndexOfIsScanRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "isScanRequired");
          final int _cursorIndexOfRubricId = CursorUtil.getColumnIndexOrThrow(_cursor, "rubricId");
          final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionId");
          final int _cursorIndexOfAnswerId = CursorUtil.getColumnIndexOrThrow(_cursor, "answerId");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfCitizenId = CursorUtil.getColumnIndexOrThrow(_cursor, "citizenId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
          final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
          final List<File> _result = new ArrayList<File>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final File _item;
            final UUID _tmpId;
            _tmpId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfId));
            final UUID _tmpTypeId;
            _tmpTypeId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfTypeId));
            final String _tmpTypeName;
            _tmpTypeName = _cursor.getString(_cursorIndexOfTypeName);
            final boolean _tmpIsScanRequired;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsScanRequired);
            _tmpIsScanRequired = _tmp != 0;
            final Integer _tmpRubricId;
            if (_cursor.isNull(_cursorIndexOfRubricId)) {
              _tmpRubricId = null;
            } else {
              _tmpRubricId = _cursor.getInt(_cursorIndexOfRubricId);
            }
            final UUID _tmpQuestionId;
            if (_cursor.isNull(_cursorIndexOfQuestionId)) {
              _tmpQuestionId = null;
            } else {
              _tmpQuestionId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfQuestionId));
            }
            final UUID _tmpAnswerId;
            if (_cursor.isNull(_cursorIndexOfAnswerId)) {
              _tmpAnswerId = null;
            } else {
              _tmpAnswerId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfAnswerId));
            }
            final OffsetDateTime _tmpDate;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfDate);
            }
            _tmpDate = __converters.stringToOffsetDateTime(_tmp_1);
            final UUID _tmpCitizenId;
            _tmpCitizenId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfCitizenId));
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final byte[] _tmpData;
            if (_cursor.isNull(_cursorIndexOfData)) {
              _tmpData = null;
            } else {
              _tmpData = _cursor.getBlob(_cursorIndexOfData);
            }
            final Uri _tmpUri;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUri)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfUri);
            }
            final Uri _tmp_3 = __converters.fromStringToUri(_tmp_2);
            if (_tmp_3 == null) {
              throw new IllegalStateException("Expected NON-NULL 'android.net.Uri', but it was NULL.");
            } else {
              _tmpUri = _tmp_3;
            }
            _item = new File(_tmpId,_tmpTypeId,_tmpTypeName,_tmpIsScanRequired,_tmpRubricId,_tmpQuestionId,_tmpAnswerId,_tmpDate,_tmpCitizenId,_tmpName,_tmpData,_tmpUri);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<File> getFilesForDocument(final UUID typeId, final UUID citizenId) {
    final String _sql = "SELECT * FROM files WHERE typeId = ? AND citizenId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindBlob(_argIndex, UUIDUtil.convertUUIDToByte(typeId));
    _argIndex = 2;
    _statement.bindBlob(_argIndex, UUIDUtil.convertUUIDToByte(citizenId));
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "typeId");
      final int _cursorIndexOfTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "typeName");
      final int _cursorIndexOfIsScanRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "isScanRequired");
      final int _cursorIndexOfRubricId = CursorUtil.getColumnIndexOrThrow(_cursor, "rubricId");
      final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionId");
      final int _cursorIndexOfAnswerId = CursorUtil.getColumnIndexOrThrow(_cursor, "answerId");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfCitizenId = CursorUtil.getColumnIndexOrThrow(_cursor, "citizenId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
      final List<File> _result = new ArrayList<File>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final File _item;
        final UUID _tmpId;
        _tmpId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfId));
        final UUID _tmpTypeId;
        _tmpTypeId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfTypeId));
        final String _tmpTypeName;
        _tmpTypeName = _cursor.getString(_cursorIndexOfTypeName);
        final boolean _tmpIsScanRequired;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsScanRequired);
        _tmpIsScanRequired = _tmp != 0;
        final Integer _tmpRubricId;
        if (_cursor.isNull(_cursorIndexOfRubricId)) {
          _tmpRubricId = null;
        } else {
          _tmpRubricId = _cursor.getInt(_cursorIndexOfRubricId);
        }
        final UUID _tmpQuestionId;
        if (_cursor.isNull(_cursorIndexOfQuestionId)) {
          _tmpQuestionId = null;
        } else {
          _tmpQuestionId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfQuestionId));
        }
        final UUID _tmpAnswerId;
        if (_cursor.isNull(_cursorIndexOfAnswerId)) {
          _tmpAnswerId = null;
        } else {
          _tmpAnswerId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfAnswerId));
        }
        final OffsetDateTime _tmpDate;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfDate);
        }
        _tmpDate = __converters.stringToOffsetDateTime(_tmp_1);
        final UUID _tmpCitizenId;
        _tmpCitizenId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfCitizenId));
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final byte[] _tmpData;
        if (_cursor.isNull(_cursorIndexOfData)) {
          _tmpData = null;
        } else {
          _tmpData = _cursor.getBlob(_cursorIndexOfData);
        }
        final Uri _tmpUri;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfUri)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfUri);
        }
        final Uri _tmp_3 = __converters.fromStringToUri(_tmp_2);
        if (_tmp_3 == null) {
          throw new IllegalStateException("Expected NON-NULL 'android.net.Uri', but it was NULL.");
        } else {
          _tmpUri = _tmp_3;
        }
        _item = new File(_tmpId,_tmpTypeId,_tmpTypeName,_tmpIsScanRequired,_tmpRubricId,_tmpQuestionId,_tmpAnswerId,_tmpDate,_tmpCitizenId,_tmpName,_tmpData,_tmpUri);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Department> getDepartments() {
    final String _sql = "SELECT * FROM departments";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfIsChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "isChecked");
      final List<Department> _result = new ArrayList<Department>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Department _item;
        final UUID _tmpId;
        _tmpId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfId));
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final boolean _tmpIsChecked;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsChecked);
        _tmpIsChecked = _tmp != 0;
        _item = new Department(_tmpId,_tmpName,_tmpIsChecked);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flow<List<Department>> getDepartmentsFlow() {
    final String _sql = "SELECT * FROM departments";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"departments"}, new Callable<List<Department>>() {
      @Override
      public List<Department> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIsChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "isChecked");
          final List<Department> _result = new ArrayList<Department>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Department _item;
            final UUID _tmpId;
            _tmpId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfId));
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final boolean _tmpIsChecked;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsChecked);
            _tmpIsChecked = _tmp != 0;
            _item = new Department(_tmpId,_tmpName,_tmpIsChecked);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<Department> getSelectedDepartment(final boolean isChecked) {
    final String _sql = "SELECT * FROM departments WHERE isChecked = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp_isChecked = isChecked ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_isChecked);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfIsChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "isChecked");
      final List<Department> _result = new ArrayList<Department>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Department _item;
        final UUID _tmpId;
        _tmpId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfId));
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final boolean _tmpIsChecked;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsChecked);
        _tmpIsChecked = _tmp != 0;
        _item = new Department(_tmpId,_tmpName,_tmpIsChecked);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flow<List<CreditOrganization>> getCreditOrganizationFlow() {
    final String _sql = "SELECT * FROM credit_organization";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"credit_organization"}, new Callable<List<CreditOrganization>>() {
      @Override
      public List<CreditOrganization> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfBik = CursorUtil.getColumnIndexOrThrow(_cursor, "bik");
          final int _cursorIndexOfCorrespondentAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "correspondentAccount");
          final List<CreditOrganization> _result = new ArrayList<CreditOrganization>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CreditOrganization _item;
            final UUID _tmpId;
            _tmpId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfId));
            final TypeDTO _tmpType;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfType);
            }
            _tmpType = __converters.toTypeDTOJson(_tmp);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpBik;
            if (_cursor.isNull(_cursorIndexOfBik)) {
              _tmpBik = null;
            } else {
              _tmpBik = _cursor.getString(_cursorIndexOfBik);
            }
            final String _tmpCorrespondentAccount;
            if (_cursor.isNull(_cursorIndexOfCorrespondentAccount)) {
              _tmpCorrespondentAccount = null;
            } else {
              _tmpCorrespondentAccount = _cursor.getString(_cursorIndexOfCorrespondentAccount);
            }
            _item = new CreditOrganization(_tmpId,_tmpType,_tmpName,_tmpBik,_tmpCorrespondentAccount);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<Answer> getAnswer() {
    final String _sql = "SELECT * FROM answers ORDER BY sortOrder";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
      final int _cursorIndexOfQuestionParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "question_parent_id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfQTypeid = CursorUtil.getColumnIndexOrThrow(_cursor, "q_typeid");
      final int _cursorIndexOfQTypename = CursorUtil.getColumnIndexOrThrow(_cursor, "q_typename");
      final int _cursorIndexOfQTypedocumentowner = CursorUtil.getColumnIndexOrThrow(_cursor, "q_typedocumentOwner");
      final int _cursorIndexOfQTypedocumenttypeid = CursorUtil.getColumnIndexOrThrow(_cursor, "q_typedocumentTypeId");
      final int _cursorIndexOfQTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "qTypeId");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfIsRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "isRequired");
      final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
      final int _cursorIndexOfIsDocumentRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "isDocumentRequired");
      final int _cursorIndexOfDocumentTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "documentTypes");
      final int _cursorIndexOfQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "questions");
      final int _cursorIndexOfAnswerIds = CursorUtil.getColumnIndexOrThrow(_cursor, "answer_ids");
      final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
      final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder");
      final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionId");
      final int _cursorIndexOfRootSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "rootSortOrder");
      final int _cursorIndexOfIsExpanded = CursorUtil.getColumnIndexOrThrow(_cursor, "isExpanded");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final List<Answer> _result = new ArrayList<Answer>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Answer _item;
        final UUID _tmpId;
        _tmpId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfId));
        final UUID _tmpParentId;
        if (_cursor.isNull(_cursorIndexOfParentId)) {
          _tmpParentId = null;
        } else {
          _tmpParentId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfParentId));
        }
        final UUID _tmpQuestionParentId;
        if (_cursor.isNull(_cursorIndexOfQuestionParentId)) {
          _tmpQuestionParentId = null;
        } else {
          _tmpQuestionParentId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfQuestionParentId));
        }
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final UUID _tmpId_questionnaireType;
        _tmpId_questionnaireType = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfQTypeid));
        final String _tmpName_questionnaireType;
        if (_cursor.isNull(_cursorIndexOfQTypename)) {
          _tmpName_questionnaireType = null;
        } else {
          _tmpName_questionnaireType = _cursor.getString(_cursorIndexOfQTypename);
        }
        final int _tmpDocumentOwner_questionnaireType;
        _tmpDocumentOwner_questionnaireType = _cursor.getInt(_cursorIndexOfQTypedocumentowner);
        final UUID _tmpDocumentTypeId_questionnaireType;
        _tmpDocumentTypeId_questionnaireType = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfQTypedocumenttypeid));
        final QuestionnaireType _tmpQuestionnaireType = new QuestionnaireType(_tmpId_questionnaireType,_tmpName_questionnaireType,_tmpDocumentOwner_questionnaireType,_tmpDocumentTypeId_questionnaireType);
        final UUID _tmpQTypeId;
        _tmpQTypeId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfQTypeId));
        final String _tmpText;
        _tmpText = _cursor.getString(_cursorIndexOfText);
        final boolean _tmpIsRequired;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsRequired);
        _tmpIsRequired = _tmp != 0;
        final Integer _tmpGroup;
        if (_cursor.isNull(_cursorIndexOfGroup)) {
          _tmpGroup = null;
        } else {
          _tmpGroup = _cursor.getInt(_cursorIndexOfGroup);
        }
        final boolean _tmpIsDocumentRequired;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsDocumentRequired);
        _tmpIsDocumentRequired = _tmp_1 != 0;
        final List<DocumentType> _tmpDocumentTypes;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfDocumentTypes)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfDocumentTypes);
        }
        _tmpDocumentTypes = __converters.toListDocumentTypeJson(_tmp_2);
        final List<UUID> _tmpQuestions;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfQuestions)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfQuestions);
        }
        final List<UUID> _tmp_4 = __converters.toListUUIDJson(_tmp_3);
        if (_tmp_4 == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.util.UUID>', but it was NULL.");
        } else {
          _tmpQuestions = _tmp_4;
        }
        final List<UUID> _tmpAnswers;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfAnswerIds)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfAnswerIds);
        }
        final List<UUID> _tmp_6 = __converters.toListUUIDJson(_tmp_5);
        if (_tmp_6 == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.util.UUID>', but it was NULL.");
        } else {
          _tmpAnswers = _tmp_6;
        }
        final int _tmpLevel;
        _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
        final int _tmpSortOrder;
        _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
        final UUID _tmpQuestionId;
        _tmpQuestionId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfQuestionId));
        final int _tmpRootSortOrder;
        _tmpRootSortOrder = _cursor.getInt(_cursorIndexOfRootSortOrder);
        final boolean _tmpIsExpanded;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfIsExpanded);
        _tmpIsExpanded = _tmp_7 != 0;
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _item = new Answer(_tmpId,_tmpParentId,_tmpQuestionParentId,_tmpType,_tmpQuestionnaireType,_tmpQTypeId,_tmpText,_tmpIsRequired,_tmpGroup,_tmpIsDocumentRequired,_tmpDocumentTypes,_tmpQuestions,_tmpAnswers,_tmpLevel,_tmpSortOrder,_tmpQuestionId,_tmpRootSortOrder,_tmpIsExpanded,_tmpDescription);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flow<List<Answer>> getAnswerFlow() {
    final String _sql = "SELECT * FROM answers ORDER BY sortOrder";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"answers"}, new Callable<List<Answer>>() {
      @Override
      public List<Answer> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
          final int _cursorIndexOfQuestionParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "question_parent_id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfQTypeid = CursorUtil.getColumnIndexOrThrow(_cursor, "q_typeid");
          final int _cursorIndexOfQTypename = CursorUtil.getColumnIndexOrThrow(_cursor, "q_typename");
          final int _cursorIndexOfQTypedocumentowner = CursorUtil.getColumnIndexOrThrow(_cursor, "q_typedocumentOwner");
          final int _cursorIndexOfQTypedocumenttypeid = CursorUtil.getColumnIndexOrThrow(_cursor, "q_typedocumentTypeId");
          final int _cursorIndexOfQTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "qTypeId");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfIsRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "isRequired");
          final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
          final int _cursorIndexOfIsDocumentRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "isDocumentRequired");
          final int _cursorIndexOfDocumentTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "documentTypes");
          final int _cursorIndexOfQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "questions");
          final int _cursorIndexOfAnswerIds = CursorUtil.getColumnIndexOrThrow(_cursor, "answer_ids");
          final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
          final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder");
          final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionId");
          final int _cursorIndexOfRootSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "rootSortOrder");
          final int _cursorIndexOfIsExpanded = CursorUtil.getColumnIndexOrThrow(_cursor, "isExpanded");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final List<Answer> _result = new ArrayList<Answer>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Answer _item;
            final UUID _tmpId;
            _tmpId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfId));
            final UUID _tmpParentId;
            if (_cursor.isNull(_cursorIndexOfParentId)) {
              _tmpParentId = null;
            } else {
              _tmpParentId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfParentId));
            }
            final UUID _tmpQuestionParentId;
            if (_cursor.isNull(_cursorIndexOfQuestionParentId)) {
              _tmpQuestionParentId = null;
            } else {
              _tmpQuestionParentId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfQuestionParentId));
            }
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final UUID _tmpId_questionnaireType;
            _tmpId_questionnaireType = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfQTypeid));
            final String _tmpName_questionnaireType;
            if (_cursor.isNull(_cursorIndexOfQTypename)) {
              _tmpName_questionnaireType = null;
            } else {
              _tmpName_questionnaireType = _cursor.getString(_cursorIndexOfQTypename);
            }
            final int _tmpDocumentOwner_questionnaireType;
            _tmpDocumentOwner_questionnaireType = _cursor.getInt(_cursorIndexOfQTypedocumentowner);
            final UUID _tmpDocumentTypeId_questionnaireType;
            _tmpDocumentTypeId_questionnaireType = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfQTypedocumenttypeid));
            final QuestionnaireType _tmpQuestionnaireType = new QuestionnaireType(_tmpId_questionnaireType,_tmpName_questionnaireType,_tmpDocumentOwner_questionnaireType,_tmpDocumentTypeId_questionnaireType);
            final UUID _tmpQTypeId;
            _tmpQTypeId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfQTypeId));
            final String _tmpText;
            _tmpText = _cursor.getString(_cursorIndexOfText);
            final boolean _tmpIsRequired;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsRequired);
            _tmpIsRequired = _tmp != 0;
            final Integer _tmpGroup;
            if (_cursor.isNull(_cursorIndexOfGroup)) {
              _tmpGroup = null;
            } else {
              _tmpGroup = _cursor.getInt(_cursorIndexOfGroup);
            }
            final boolean _tmpIsDocumentRequired;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsDocumentRequired);
            _tmpIsDocumentRequired = _tmp_1 != 0;
            final List<DocumentType> _tmpDocumentTypes;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfDocumentTypes)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfDocumentTypes);
            }
            _tmpDocumentTypes = __converters.toListDocumentTypeJson(_tmp_2);
            final List<UUID> _tmpQuestions;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfQuestions)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfQuestions);
            }
            final List<UUID> _tmp_4 = __converters.toListUUIDJson(_tmp_3);
            if (_tmp_4 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.util.UUID>', but it was NULL.");
            } else {
              _tmpQuestions = _tmp_4;
            }
            final List<UUID> _tmpAnswers;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfAnswerIds)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfAnswerIds);
            }
            final List<UUID> _tmp_6 = __converters.toListUUIDJson(_tmp_5);
            if (_tmp_6 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.util.UUID>', but it was NULL.");
            } else {
              _tmpAnswers = _tmp_6;
            }
            final int _tmpLevel;
            _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
            final int _tmpSortOrder;
            _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
            final UUID _tmpQuestionId;
            _tmpQuestionId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfQuestionId));
            final int _tmpRootSortOrder;
            _tmpRootSortOrder = _cursor.getInt(_cursorIndexOfRootSortOrder);
            final boolean _tmpIsExpanded;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsExpanded);
            _tmpIsExpanded = _tmp_7 != 0;
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _item = new Answer(_tmpId,_tmpParentId,_tmpQuestionParentId,_tmpType,_tmpQuestionnaireType,_tmpQTypeId,_tmpText,_tmpIsRequired,_tmpGroup,_tmpIsDocumentRequired,_tmpDocumentTypes,_tmpQuestions,_tmpAnswers,_tmpLevel,_tmpSortOrder,_tmpQuestionId,_tmpRootSortOrder,_tmpIsExpanded,_tmpDescription);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<Question> getQuestion() {
    final String _sql = "SELECT * FROM questions ORDER BY sortOrder";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfQType = CursorUtil.getColumnIndexOrThrow(_cursor, "qType");
      final int _cursorIndexOfQTypeid = CursorUtil.getColumnIndexOrThrow(_cursor, "q_typeid");
      final int _cursorIndexOfQTypename = CursorUtil.getColumnIndexOrThrow(_cursor, "q_typename");
      final int _cursorIndexOfQTypedocumentowner = CursorUtil.getColumnIndexOrThrow(_cursor, "q_typedocumentOwner");
      final int _cursorIndexOfQTypedocumenttypeid = CursorUtil.getColumnIndexOrThrow(_cursor, "q_typedocumentTypeId");
      final int _cursorIndexOfQTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "qTypeId");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfIsExpanded = CursorUtil.getColumnIndexOrThrow(_cursor, "isExpanded");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfParentAnswerId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_answer_id");
      final int _cursorIndexOfIsRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "isRequired");
      final int _cursorIndexOfAnswers = CursorUtil.getColumnIndexOrThrow(_cursor, "answers");
      final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
      final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder");
      final int _cursorIndexOfRootSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "rootSortOrder");
      final List<Question> _result = new ArrayList<Question>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Question _item;
        final UUID _tmpId;
        _tmpId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfId));
        final int _tmpQType;
        _tmpQType = _cursor.getInt(_cursorIndexOfQType);
        final UUID _tmpId_questionnaireType;
        _tmpId_questionnaireType = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfQTypeid));
        final String _tmpName_questionnaireType;
        if (_cursor.isNull(_cursorIndexOfQTypename)) {
          _tmpName_questionnaireType = null;
        } else {
          _tmpName_questionnaireType = _cursor.getString(_cursorIndexOfQTypename);
        }
        final int _tmpDocumentOwner_questionnaireType;
        _tmpDocumentOwner_questionnaireType = _cursor.getInt(_cursorIndexOfQTypedocumentowner);
        final UUID _tmpDocumentTypeId_questionnaireType;
        _tmpDocumentTypeId_questionnaireType = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfQTypedocumenttypeid));
        final QuestionnaireType _tmpQuestionnaireType = new QuestionnaireType(_tmpId_questionnaireType,_tmpName_questionnaireType,_tmpDocumentOwner_questionnaireType,_tmpDocumentTypeId_questionnaireType);
        final UUID _tmpQTypeId;
        _tmpQTypeId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfQTypeId));
        final String _tmpText;
        _tmpText = _cursor.getString(_cursorIndexOfText);
        final boolean _tmpIsExpanded;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsExpanded);
        _tmpIsExpanded = _tmp != 0;
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final UUID _tmpParentAnswerId;
        if (_cursor.isNull(_cursorIndexOfParentAnswerId)) {
          _tmpParentAnswerId = null;
        } else {
          _tmpParentAnswerId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfParentAnswerId));
        }
        final boolean _tmpIsRequired;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsRequired);
        _tmpIsRequired = _tmp_1 != 0;
        final List<UUID> _tmpAnswers;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfAnswers)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfAnswers);
        }
        final List<UUID> _tmp_3 = __converters.toListUUIDJson(_tmp_2);
        if (_tmp_3 == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.util.UUID>', but it was NULL.");
        } else {
          _tmpAnswers = _tmp_3;
        }
        final int _tmpLevel;
        _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
        final int _tmpSortOrder;
        _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
        final int _tmpRootSortOrder;
        _tmpRootSortOrder = _cursor.getInt(_cursorIndexOfRootSortOrder);
        _item = new Question(_tmpId,_tmpQType,_tmpQuestionnaireType,_tmpQTypeId,_tmpText,_tmpIsExpanded,_tmpDescription,_tmpType,_tmpParentAnswerId,_tmpIsRequired,_tmpAnswers,_tmpLevel,_tmpSortOrder,_tmpRootSortOrder);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flow<List<Question>> getQuestionFlow() {
    final String _sql = "SELECT * FROM questions ORDER BY sortOrder";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"questions"}, new Callable<List<Question>>() {
      @Override
      public List<Question> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfQType = CursorUtil.getColumnIndexOrThrow(_cursor, "qType");
          final int _cursorIndexOfQTypeid = CursorUtil.getColumnIndexOrThrow(_cursor, "q_typeid");
          final int _cursorIndexOfQTypename = CursorUtil.getColumnIndexOrThrow(_cursor, "q_typename");
          final int _cursorIndexOfQTypedocumentowner = CursorUtil.getColumnIndexOrThrow(_cursor, "q_typedocumentOwner");
          final int _cursorIndexOfQTypedocumenttypeid = CursorUtil.getColumnIndexOrThrow(_cursor, "q_typedocumentTypeId");
          final int _cursorIndexOfQTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "qTypeId");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfIsExpanded = CursorUtil.getColumnIndexOrThrow(_cursor, "isExpanded");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfParentAnswerId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_answer_id");
          final int _cursorIndexOfIsRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "isRequired");
          final int _cursorIndexOfAnswers = CursorUtil.getColumnIndexOrThrow(_cursor, "answers");
          final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
          final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder");
          final int _cursorIndexOfRootSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "rootSortOrder");
          final List<Question> _result = new ArrayList<Question>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Question _item;
            final UUID _tmpId;
            _tmpId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfId));
            final int _tmpQType;
            _tmpQType = _cursor.getInt(_cursorIndexOfQType);
            final UUID _tmpId_questionnaireType;
            _tmpId_questionnaireType = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfQTypeid));
            final String _tmpName_questionnaireType;
            if (_cursor.isNull(_cursorIndexOfQTypename)) {
              _tmpName_questionnaireType = null;
            } else {
              _tmpName_questionnaireType = _cursor.getString(_cursorIndexOfQTypename);
            }
            final int _tmpDocumentOwner_questionnaireType;
            _tmpDocumentOwner_questionnaireType = _cursor.getInt(_cursorIndexOfQTypedocumentowner);
            final UUID _tmpDocumentTypeId_questionnaireType;
            _tmpDocumentTypeId_questionnaireType = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfQTypedocumenttypeid));
            final QuestionnaireType _tmpQuestionnaireType = new QuestionnaireType(_tmpId_questionnaireType,_tmpName_questionnaireType,_tmpDocumentOwner_questionnaireType,_tmpDocumentTypeId_questionnaireType);
            final UUID _tmpQTypeId;
            _tmpQTypeId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfQTypeId));
            final String _tmpText;
            _tmpText = _cursor.getString(_cursorIndexOfText);
            final boolean _tmpIsExpanded;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsExpanded);
            _tmpIsExpanded = _tmp != 0;
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final UUID _tmpParentAnswerId;
            if (_cursor.isNull(_cursorIndexOfParentAnswerId)) {
              _tmpParentAnswerId = null;
            } else {
              _tmpParentAnswerId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfParentAnswerId));
            }
            final boolean _tmpIsRequired;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsRequired);
            _tmpIsRequired = _tmp_1 != 0;
            final List<UUID> _tmpAnswers;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfAnswers)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfAnswers);
            }
            final List<UUID> _tmp_3 = __converters.toListUUIDJson(_tmp_2);
            if (_tmp_3 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.util.UUID>', but it was NULL.");
            } else {
              _tmpAnswers = _tmp_3;
            }
            final int _tmpLevel;
            _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
            final int _tmpSortOrder;
            _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
            final int _tmpRootSortOrder;
            _tmpRootSortOrder = _cursor.getInt(_cursorIndexOfRootSortOrder);
            _item = new Question(_tmpId,_tmpQType,_tmpQuestionnaireType,_tmpQTypeId,_tmpText,_tmpIsExpanded,_tmpDescription,_tmpType,_tmpParentAnswerId,_tmpIsRequired,_tmpAnswers,_tmpLevel,_tmpSortOrder,_tmpRootSortOrder);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<QuestionnaireResultItem> getResult() {
    final String _sql = "SELECT * FROM quest_result";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
      final int _cursorIndexOfQTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "qTypeId");
      final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionId");
      final int _cursorIndexOfCitizenId = CursorUtil.getColumnIndexOrThrow(_cursor, "citizenId");
      final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder");
      final int _cursorIndexOfAnswerId = CursorUtil.getColumnIndexOrThrow(_cursor, "answer_id");
      final int _cursorIndexOfAnswerText = CursorUtil.getColumnIndexOrThrow(_cursor, "answerText");
      final int _cursorIndexOfIsSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "isSaved");
      final List<QuestionnaireResultItem> _result = new ArrayList<QuestionnaireResultItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final QuestionnaireResultItem _item;
        final UUID _tmpId;
        _tmpId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfId));
        final UUID _tmpParentId;
        if (_cursor.isNull(_cursorIndexOfParentId)) {
          _tmpParentId = null;
        } else {
          _tmpParentId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfParentId));
        }
        final UUID _tmpQTypeId;
        _tmpQTypeId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfQTypeId));
        final UUID _tmpQuestionId;
        _tmpQuestionId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfQuestionId));
        final UUID _tmpCitizenId;
        _tmpCitizenId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfCitizenId));
        final int _tmpSortOrder;
        _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
        final UUID _tmpAnswerId;
        if (_cursor.isNull(_cursorIndexOfAnswerId)) {
          _tmpAnswerId = null;
        } else {
          _tmpAnswerId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfAnswerId));
        }
        final String _tmpAnswerText;
        if (_cursor.isNull(_cursorIndexOfAnswerText)) {
          _tmpAnswerText = null;
        } else {
          _tmpAnswerText = _cursor.getString(_cursorIndexOfAnswerText);
        }
        final boolean _tmpIsSaved;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSaved);
        _tmpIsSaved = _tmp != 0;
        _item = new QuestionnaireResultItem(_tmpId,_tmpParentId,_tmpQTypeId,_tmpQuestionId,_tmpCitizenId,_tmpSortOrder,_tmpAnswerId,_tmpAnswerText,_tmpIsSaved);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flow<List<QuestionnaireResultItem>> getResultFlow() {
    final String _sql = "SELECT * FROM quest_result";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"quest_result"}, new Callable<List<QuestionnaireResultItem>>() {
      @Override
      public List<QuestionnaireResultItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
          final int _cursorIndexOfQTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "qTypeId");
          final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionId");
          final int _cursorIndexOfCitizenId = CursorUtil.getColumnIndexOrThrow(_cursor, "citizenId");
          final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder");
          final int _cursorIndexOfAnswerId = CursorUtil.getColumnIndexOrThrow(_cursor, "answer_id");
          final int _cursorIndexOfAnswerText = CursorUtil.getColumnIndexOrThrow(_cursor, "answerText");
          final int _cursorIndexOfIsSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "isSaved");
          final List<QuestionnaireResultItem> _result = new ArrayList<QuestionnaireResultItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final QuestionnaireResultItem _item;
            final UUID _tmpId;
            _tmpId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfId));
            final UUID _tmpParentId;
            if (_cursor.isNull(_cursorIndexOfParentId)) {
              _tmpParentId = null;
            } else {
              _tmpParentId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfParentId));
            }
            final UUID _tmpQTypeId;
            _tmpQTypeId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfQTypeId));
            final UUID _tmpQuestionId;
            _tmpQuestionId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfQuestionId));
            final UUID _tmpCitizenId;
            _tmpCitizenId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfCitizenId));
            final int _tmpSortOrder;
            _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
            final UUID _tmpAnswerId;
            if (_cursor.isNull(_cursorIndexOfAnswerId)) {
              _tmpAnswerId = null;
            } else {
              _tmpAnswerId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfAnswerId));
            }
            final String _tmpAnswerText;
            if (_cursor.isNull(_cursorIndexOfAnswerText)) {
              _tmpAnswerText = null;
            } else {
              _tmpAnswerText = _cursor.getString(_cursorIndexOfAnswerText);
            }
            final boolean _tmpIsSaved;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSaved);
            _tmpIsSaved = _tmp != 0;
            _item = new QuestionnaireResultItem(_tmpId,_tmpParentId,_tmpQTypeId,_tmpQuestionId,_tmpCitizenId,_tmpSortOrder,_tmpAnswerId,_tmpAnswerText,_tmpIsSaved);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<FileAct> getFilesAct() {
    final String _sql = "SELECT * FROM files_act";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfQTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "qTypeId");
      final int _cursorIndexOfResultId = CursorUtil.getColumnIndexOrThrow(_cursor, "result_id");
      final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "typeId");
      final int _cursorIndexOfTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "typeName");
      final int _cursorIndexOfIsScanRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "isScanRequired");
      final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionId");
      final int _cursorIndexOfAnswerId = CursorUtil.getColumnIndexOrThrow(_cursor, "answerId");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfCitizenId = CursorUtil.getColumnIndexOrThrow(_cursor, "citizenId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
      final int _cursorIndexOfIsSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "isSaved");
      final List<FileAct> _result = new ArrayList<FileAct>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FileAct _item;
        final UUID _tmpId;
        _tmpId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfId));
        final UUID _tmpQTypeId;
        _tmpQTypeId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfQTypeId));
        final UUID _tmpResultId;
        _tmpResultId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfResultId));
        final UUID _tmpTypeId;
        _tmpTypeId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfTypeId));
        final String _tmpTypeName;
        _tmpTypeName = _cursor.getString(_cursorIndexOfTypeName);
        final boolean _tmpIsScanRequired;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsScanRequired);
        _tmpIsScanRequired = _tmp != 0;
        final UUID _tmpQuestionId;
        if (_cursor.isNull(_cursorIndexOfQuestionId)) {
          _tmpQuestionId = null;
        } else {
          _tmpQuestionId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfQuestionId));
        }
        final UUID _tmpAnswerId;
        if (_cursor.isNull(_cursorIndexOfAnswerId)) {
          _tmpAnswerId = null;
        } else {
          _tmpAnswerId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfAnswerId));
        }
        final OffsetDateTime _tmpDate;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfDate);
        }
        _tmpDate = __converters.stringToOffsetDateTime(_tmp_1);
        final UUID _tmpCitizenId;
        _tmpCitizenId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfCitizenId));
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final byte[] _tmpData;
        if (_cursor.isNull(_cursorIndexOfData)) {
          _tmpData = null;
        } else {
          _tmpData = _cursor.getBlob(_cursorIndexOfData);
        }
        final Uri _tmpUri;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfUri)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfUri);
        }
        final Uri _tmp_3 = __converters.fromStringToUri(_tmp_2);
        if (_tmp_3 == null) {
          throw new IllegalStateException("Expected NON-NULL 'android.net.Uri', but it was NULL.");
        } else {
          _tmpUri = _tmp_3;
        }
        final boolean _tmpIsSaved;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsSaved);
        _tmpIsSaved = _tmp_4 != 0;
        _item = new FileAct(_tmpId,_tmpQTypeId,_tmpResultId,_tmpTypeId,_tmpTypeName,_tmpIsScanRequired,_tmpQuestionId,_tmpAnswerId,_tmpDate,_tmpCitizenId,_tmpName,_tmpData,_tmpUri,_tmpIsSaved);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flow<List<FileAct>> getFilesActFlow() {
    final String _sql = "SELECT * FROM files_act";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"files_act"}, new Callable<List<FileAct>>() {
      @Override
      public List<FileAct> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfQTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "qTypeId");
          final int _cursorIndexOfResultId = CursorUtil.getColumnIndexOrThrow(_cursor, "result_id");
          final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "typeId");
          final int _cursorIndexOfTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "typeName");
          final int _cursorIndexOfIsScanRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "isScanRequired");
          final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionId");
          final int _cursorIndexOfAnswerId = CursorUtil.getColumnIndexOrThrow(_cursor, "answerId");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfCitizenId = CursorUtil.getColumnIndexOrThrow(_cursor, "citizenId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
          final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
          final int _cursorIndexOfIsSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "isSaved");
          final List<FileAct> _result = new ArrayList<FileAct>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final FileAct _item;
            final UUID _tmpId;
            _tmpId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfId));
            final UUID _tmpQTypeId;
            _tmpQTypeId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfQTypeId));
            final UUID _tmpResultId;
            _tmpResultId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfResultId));
            final UUID _tmpTypeId;
            _tmpTypeId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfTypeId));
            final String _tmpTypeName;
            _tmpTypeName = _cursor.getString(_cursorIndexOfTypeName);
            final boolean _tmpIsScanRequired;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsScanRequired);
            _tmpIsScanRequired = _tmp != 0;
            final UUID _tmpQuestionId;
            if (_cursor.isNull(_cursorIndexOfQuestionId)) {
              _tmpQuestionId = null;
            } else {
              _tmpQuestionId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfQuestionId));
            }
            final UUID _tmpAnswerId;
            if (_cursor.isNull(_cursorIndexOfAnswerId)) {
              _tmpAnswerId = null;
            } else {
              _tmpAnswerId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfAnswerId));
            }
            final OffsetDateTime _tmpDate;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfDate);
            }
            _tmpDate = __converters.stringToOffsetDateTime(_tmp_1);
            final UUID _tmpCitizenId;
            _tmpCitizenId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfCitizenId));
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final byte[] _tmpData;
            if (_cursor.isNull(_cursorIndexOfData)) {
              _tmpData = null;
            } else {
              _tmpData = _cursor.getBlob(_cursorIndexOfData);
            }
            final Uri _tmpUri;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUri)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfUri);
            }
            final Uri _tmp_3 = __converters.fromStringToUri(_tmp_2);
            if (_tmp_3 == null) {
              throw new IllegalStateException("Expected NON-NULL 'android.net.Uri', but it was NULL.");
            } else {
              _tmpUri = _tmp_3;
            }
            final boolean _tmpIsSaved;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsSaved);
            _tmpIsSaved = _tmp_4 != 0;
            _item = new FileAct(_tmpId,_tmpQTypeId,_tmpResultId,_tmpTypeId,_tmpTypeName,_tmpIsScanRequired,_tmpQuestionId,_tmpAnswerId,_tmpDate,_tmpCitizenId,_tmpName,_tmpData,_tmpUri,_tmpIsSaved);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<Question> getChildQuestion(final List<UUID> answersIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM questions WHERE parent_answer_id IN (");
    final int _inputSize = answersIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (UUID _item : answersIds) {
      _statement.bindBlob(_argIndex, UUIDUtil.convertUUIDToByte(_item));
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfQType = CursorUtil.getColumnIndexOrThrow(_cursor, "qType");
        final int _cursorIndexOfQTypeid = CursorUtil.getColumnIndexOrThrow(_cursor, "q_typeid");
        final int _cursorIndexOfQTypename = CursorUtil.getColumnIndexOrThrow(_cursor, "q_typename");
        final int _cursorIndexOfQTypedocumentowner = CursorUtil.getColumnIndexOrThrow(_cursor, "q_typedocumentOwner");
        final int _cursorIndexOfQTypedocumenttypeid = CursorUtil.getColumnIndexOrThrow(_cursor, "q_typedocumentTypeId");
        final int _cursorIndexOfQTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "qTypeId");
        final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
        final int _cursorIndexOfIsExpanded = CursorUtil.getColumnIndexOrThrow(_cursor, "isExpanded");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int _cursorIndexOfParentAnswerId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_answer_id");
        final int _cursorIndexOfIsRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "isRequired");
        final int _cursorIndexOfAnswers = CursorUtil.getColumnIndexOrThrow(_cursor, "answers");
        final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
        final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder");
        final int _cursorIndexOfRootSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "rootSortOrder");
        final List<Question> _result = new ArrayList<Question>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final Question _item_1;
          final UUID _tmpId;
          _tmpId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfId));
          final int _tmpQType;
          _tmpQType = _cursor.getInt(_cursorIndexOfQType);
          final UUID _tmpId_questionnaireType;
          _tmpId_questionnaireType = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfQTypeid));
          final String _tmpName_questionnaireType;
          if (_cursor.isNull(_cursorIndexOfQTypename)) {
            _tmpName_questionnaireType = null;
          } else {
            _tmpName_questionnaireType = _cursor.getString(_cursorIndexOfQTypename);
          }
          final int _tmpDocumentOwner_questionnaireType;
          _tmpDocumentOwner_questionnaireType = _cursor.getInt(_cursorIndexOfQTypedocumentowner);
          final UUID _tmpDocumentTypeId_questionnaireType;
          _tmpDocumentTypeId_questionnaireType = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfQTypedocumenttypeid));
          final QuestionnaireType _tmpQuestionnaireType = new QuestionnaireType(_tmpId_questionnaireType,_tmpName_questionnaireType,_tmpDocumentOwner_questionnaireType,_tmpDocumentTypeId_questionnaireType);
          final UUID _tmpQTypeId;
          _tmpQTypeId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfQTypeId));
          final String _tmpText;
          _tmpText = _cursor.getString(_cursorIndexOfText);
          final boolean _tmpIsExpanded;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsExpanded);
          _tmpIsExpanded = _tmp != 0;
          final String _tmpDescription;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          final int _tmpType;
          _tmpType = _cursor.getInt(_cursorIndexOfType);
          final UUID _tmpParentAnswerId;
          if (_cursor.isNull(_cursorIndexOfParentAnswerId)) {
            _tmpParentAnswerId = null;
          } else {
            _tmpParentAnswerId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfParentAnswerId));
          }
          final boolean _tmpIsRequired;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsRequired);
          _tmpIsRequired = _tmp_1 != 0;
          final List<UUID> _tmpAnswers;
          final String _tmp_2;
          if (_cursor.isNull(_cursorIndexOfAnswers)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfAnswers);
          }
          final List<UUID> _tmp_3 = __converters.toListUUIDJson(_tmp_2);
          if (_tmp_3 == null) {
            throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.util.UUID>', but it was NULL.");
          } else {
            _tmpAnswers = _tmp_3;
          }
          final int _tmpLevel;
          _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
          final int _tmpSortOrder;
          _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
          final int _tmpRootSortOrder;
          _tmpRootSortOrder = _cursor.getInt(_cursorIndexOfRootSortOrder);
          _item_1 = new Question(_tmpId,_tmpQType,_tmpQuestionnaireType,_tmpQTypeId,_tmpText,_tmpIsExpanded,_tmpDescription,_tmpType,_tmpParentAnswerId,_tmpIsRequired,_tmpAnswers,_tmpLevel,_tmpSortOrder,_tmpRootSortOrder);
          _result.add(_item_1);
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flow<List<CitizenWithTransferDetails>> getTransferDetailsFlow() {
    final String _sql = "SELECT * FROM citizen";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Each citizen comes with its transfer details, and each detail with its credit organization
    // and account, so the flow also re-queries when any of those tables change.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"credit_organization","account","transfer_detail","citizen"}, new Callable<List<CitizenWithTransferDetails>>() {
      @Override
      public List<CitizenWithTransferDetails> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
            final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
            final int _cursorIndexOfMiddleName = CursorUtil.getColumnIndexOrThrow(_cursor, "middleName");
            final int _cursorIndexOfBirthDate = CursorUtil.getColumnIndexOrThrow(_cursor, "birthDate");
            final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "fullName");
            final int _cursorIndexOfIsBasis = CursorUtil.getColumnIndexOrThrow(_cursor, "isBasis");
            final int _cursorIndexOfIsServiceBasis = CursorUtil.getColumnIndexOrThrow(_cursor, "isServiceBasis");
            final int _cursorIndexOfRelationship = CursorUtil.getColumnIndexOrThrow(_cursor, "relationship");
            final int _cursorIndexOfPassport = CursorUtil.getColumnIndexOrThrow(_cursor, "passport");
            final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
            final int _cursorIndexOfSnils = CursorUtil.getColumnIndexOrThrow(_cursor, "snils");
            final int _cursorIndexOfBirthPlace = CursorUtil.getColumnIndexOrThrow(_cursor, "birthPlace");
            final int _cursorIndexOfCitizenship = CursorUtil.getColumnIndexOrThrow(_cursor, "citizenship");
            final int _cursorIndexOfCitizenshipDate = CursorUtil.getColumnIndexOrThrow(_cursor, "citizenshipDate");
            final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
            final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
            final int _cursorIndexOfIsNotDeletable = CursorUtil.getColumnIndexOrThrow(_cursor, "isNotDeletable");
            final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "isNew");
            final int _cursorIndexOfIsSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "isSaved");
            final ArrayMap<ByteBuffer, ArrayList<TransferDetailWithCoAndAccount>> _collectionTds = new ArrayMap<ByteBuffer, ArrayList<TransferDetailWithCoAndAccount>>();
            while (_cursor.moveToNext()) {
              final ByteBuffer _tmpKey;
              _tmpKey = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfId));
              if (!_collectionTds.containsKey(_tmpKey)) {
                _collectionTds.put(_tmpKey, new ArrayList<TransferDetailWithCoAndAccount>());
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshiptransferDetailAscomDorrodorSocuslugiDomainModelsDataForApplicationTransferDetailWithCoAndAccount(_collectionTds);
            final List<CitizenWithTransferDetails> _result = new ArrayList<CitizenWithTransferDetails>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final CitizenWithTransferDetails _item;
              final UUID _tmpId;
              _tmpId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfId));
              final String _tmpLastName;
              if (_cursor.isNull(_cursorIndexOfLastName)) {
                _tmpLastName = null;
              } else {
                _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
              }
              final String _tmpFirstName;
              if (_cursor.isNull(_cursorIndexOfFirstName)) {
                _tmpFirstName = null;
              } else {
                _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
              }
              final String _tmpMiddleName;
              if (_cursor.isNull(_cursorIndexOfMiddleName)) {
                _tmpMiddleName = null;
              } else {
                _tmpMiddleName = _cursor.getString(_cursorIndexOfMiddleName);
              }
              final LocalDateTime _tmpBirthDate;
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfBirthDate)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfBirthDate);
              }
              _tmpBirthDate = __converters.stringToLocalDateTime(_tmp);
              final String _tmpFullName;
              if (_cursor.isNull(_cursorIndexOfFullName)) {
                _tmpFullName = null;
              } else {
                _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
              }
              final boolean _tmpIsBasis;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsBasis);
              _tmpIsBasis = _tmp_1 != 0;
              final boolean _tmpIsServiceBasis;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsServiceBasis);
              _tmpIsServiceBasis = _tmp_2 != 0;
              final TypeDTO _tmpRelationship;
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfRelationship)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfRelationship);
              }
              _tmpRelationship = __converters.toTypeDTOJson(_tmp_3);
              final Passport _tmpPassport;
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfPassport)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfPassport);
              }
              _tmpPassport = __dataConverters.toPassportJson(_tmp_4);
              final TypeDTO _tmpGender;
              final String _tmp_5;
              if (_cursor.isNull(_cursorIndexOfGender)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getString(_cursorIndexOfGender);
              }
              _tmpGender = __converters.toTypeDTOJson(_tmp_5);
              final String _tmpSnils;
              if (_cursor.isNull(_cursorIndexOfSnils)) {
                _tmpSnils = null;
              } else {
                _tmpSnils = _cursor.getString(_cursorIndexOfSnils);
              }
              final String _tmpBirthPlace;
              if (_cursor.isNull(_cursorIndexOfBirthPlace)) {
                _tmpBirthPlace = null;
              } else {
                _tmpBirthPlace = _cursor.getString(_cursorIndexOfBirthPlace);
              }
              final TypeDTO _tmpCitizenship;
              final String _tmp_6;
              if (_cursor.isNull(_cursorIndexOfCitizenship)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getString(_cursorIndexOfCitizenship);
              }
              _tmpCitizenship = __converters.toTypeDTOJson(_tmp_6);
              final LocalDateTime _tmpCitizenshipDate;
              final String _tmp_7;
              if (_cursor.isNull(_cursorIndexOfCitizenshipDate)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getString(_cursorIndexOfCitizenshipDate);
              }
              _tmpCitizenshipDate = __converters.stringToLocalDateTime(_tmp_7);
              final Address _tmpAddress;
              final String _tmp_8;
              if (_cursor.isNull(_cursorIndexOfAddress)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor.getString(_cursorIndexOfAddress);
              }
              _tmpAddress = __dataConverters.toAddressJson(_tmp_8);
              final Group _tmpGroup;
              final String _tmp_9;
              if (_cursor.isNull(_cursorIndexOfGroup)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = _cursor.getString(_cursorIndexOfGroup);
              }
              _tmpGroup = __dataConverters.toGroupJson(_tmp_9);
              final boolean _tmpIsNotDeletable;
              final int _tmp_10;
              _tmp_10 = _cursor.getInt(_cursorIndexOfIsNotDeletable);
              _tmpIsNotDeletable = _tmp_10 != 0;
              final boolean _tmpIsNew;
              final int _tmp_11;
              _tmp_11 = _cursor.getInt(_cursorIndexOfIsNew);
              _tmpIsNew = _tmp_11 != 0;
              final boolean _tmpIsSaved;
              final int _tmp_12;
              _tmp_12 = _cursor.getInt(_cursorIndexOfIsSaved);
              _tmpIsSaved = _tmp_12 != 0;
              final Citizen _tmpCitizen = new Citizen(_tmpId,_tmpLastName,_tmpFirstName,_tmpMiddleName,_tmpBirthDate,_tmpFullName,_tmpIsBasis,_tmpIsServiceBasis,_tmpRelationship,_tmpPassport,_tmpGender,_tmpSnils,_tmpBirthPlace,_tmpCitizenship,_tmpCitizenshipDate,_tmpAddress,_tmpGroup,_tmpIsNotDeletable,_tmpIsNew,_tmpIsSaved);
              final ArrayList<TransferDetailWithCoAndAccount> _tmpTdsCollection;
              final ByteBuffer _tmpKey_1;
              _tmpKey_1 = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfId));
              _tmpTdsCollection = _collectionTds.get(_tmpKey_1);
              _item = new CitizenWithTransferDetails(_tmpCitizen,_tmpTdsCollection);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public TransferDetailWithCoAndAccount getTDWithCoAndAccountById(final UUID transferDetailId) {
    final String _sql = "SELECT * FROM transfer_detail WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindBlob(_argIndex, UUIDUtil.convertUUIDToByte(transferDetailId));
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfCitizenId = CursorUtil.getColumnIndexOrThrow(_cursor, "citizenId");
        final int _cursorIndexOfCreditOrganizationId = CursorUtil.getColumnIndexOrThrow(_cursor, "creditOrganizationId");
        final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
        final int _cursorIndexOfMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "method");
        final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
        final ArrayMap<ByteBuffer, CreditOrganization> _collectionCreditOrganization = new ArrayMap<ByteBuffer, CreditOrganization>();
        final ArrayMap<ByteBuffer, Account> _collectionAccount = new ArrayMap<ByteBuffer, Account>();
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfCreditOrganizationId)) {
            _collectionCreditOrganization.put(ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfCreditOrganizationId)), null);
          }
          if (!_cursor.isNull(_cursorIndexOfAccountId)) {
            _collectionAccount.put(ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfAccountId)), null);
          }
        }
        _cursor.moveToPosition(-1);
        __fetchRelationshipcreditOrganizationAscomDorrodorSocuslugiDomainModelsDataForApplicationCreditOrganization(_collectionCreditOrganization);
        __fetchRelationshipaccountAscomDorrodorSocuslugiDomainModelsDataForApplicationAccount(_collectionAccount);
        final TransferDetailWithCoAndAccount _result;
        if (_cursor.moveToFirst()) {
          final UUID _tmpId;
          _tmpId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfId));
          final UUID _tmpCitizenId;
          if (_cursor.isNull(_cursorIndexOfCitizenId)) {
            _tmpCitizenId = null;
          } else {
            _tmpCitizenId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfCitizenId));
          }
          final UUID _tmpCreditOrganizationId;
          if (_cursor.isNull(_cursorIndexOfCreditOrganizationId)) {
            _tmpCreditOrganizationId = null;
          } else {
            _tmpCreditOrganizationId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfCreditOrganizationId));
          }
          final Address _tmpAddress;
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfAddress)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfAddress);
          }
          _tmpAddress = __dataConverters.toAddressJson(_tmp);
          final TypeDTO _tmpMethod;
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfMethod)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfMethod);
          }
          _tmpMethod = __dataConverters.toTypeDTOJson(_tmp_1);
          final UUID _tmpAccountId;
          if (_cursor.isNull(_cursorIndexOfAccountId)) {
            _tmpAccountId = null;
          } else {
            _tmpAccountId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfAccountId));
          }
          final TransferDetail _tmpTd = new TransferDetail(_tmpId,_tmpCitizenId,_tmpCreditOrganizationId,_tmpAddress,_tmpMethod,_tmpAccountId);
          CreditOrganization _tmpCreditOrganization = null;
          if (!_cursor.isNull(_cursorIndexOfCreditOrganizationId)) {
            _tmpCreditOrganization = _collectionCreditOrganization.get(ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfCreditOrganizationId)));
          }
          Account _tmpAccount = null;
          if (!_cursor.isNull(_cursorIndexOfAccountId)) {
            _tmpAccount = _collectionAccount.get(ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfAccountId)));
          }
          _result = new TransferDetailWithCoAndAccount(_tmpTd,_tmpCreditOrganization,_tmpAccount);
        } else {
          // No row gives null, although the DAO declares a non-null result.
          _result = null;
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<AnswerWithResults> test() {
    final String _sql = "SELECT * FROM answers";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
        final int _cursorIndexOfQuestionParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "question_parent_id");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int _cursorIndexOfQTypeid = CursorUtil.getColumnIndexOrThrow(_cursor, "q_typeid");
        final int _cursorIndexOfQTypename = CursorUtil.getColumnIndexOrThrow(_cursor, "q_typename");
        final int _cursorIndexOfQTypedocumentowner = CursorUtil.getColumnIndexOrThrow(_cursor, "q_typedocumentOwner");
        final int _cursorIndexOfQTypedocumenttypeid = CursorUtil.getColumnIndexOrThrow(_cursor, "q_typedocumentTypeId");
        final int _cursorIndexOfQTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "qTypeId");
        final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
        final int _cursorIndexOfIsRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "isRequired");
        final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
        final int _cursorIndexOfIsDocumentRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "isDocumentRequired");
        final int _cursorIndexOfDocumentTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "documentTypes");
        final int _cursorIndexOfQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "questions");
        final int _cursorIndexOfAnswerIds = CursorUtil.getColumnIndexOrThrow(_cursor, "answer_ids");
        final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
        final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder");
        final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionId");
        final int _cursorIndexOfRootSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "rootSortOrder");
        final int _cursorIndexOfIsExpanded = CursorUtil.getColumnIndexOrThrow(_cursor, "isExpanded");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
        final ArrayMap<ByteBuffer, ArrayList<QuestionnaireResWithFiles>> _collectionResults = new ArrayMap<ByteBuffer, ArrayList<QuestionnaireResWithFiles>>();
        while (_cursor.moveToNext()) {
          final ByteBuffer _tmpKey;
          _tmpKey = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfId));
          if (!_collectionResults.containsKey(_tmpKey)) {
            _collectionResults.put(_tmpKey, new ArrayList<QuestionnaireResWithFiles>());
          }
        }
        _cursor.moveToPosition(-1);
        __fetchRelationshipquestResultAscomDorrodorSocuslugiDomainModelsDataForApplicationQuestionnaireQuestionnaireResWithFiles(_collectionResults);
        final List<AnswerWithResults> _result = new ArrayList<AnswerWithResults>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final AnswerWithResults _item;
          final UUID _tmpId;
          _tmpId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfId));
          final UUID _tmpParentId;
          if (_cursor.isNull(_cursorIndexOfParentId)) {
            _tmpParentId = null;
          } else {
            _tmpParentId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfParentId));
          }
          final UUID _tmpQuestionParentId;
          if (_cursor.isNull(_cursorIndexOfQuestionParentId)) {
            _tmpQuestionParentId = null;
          } else {
            _tmpQuestionParentId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfQuestionParentId));
          }
          final int _tmpType;
          _tmpType = _cursor.getInt(_cursorIndexOfType);
          final UUID _tmpId_questionnaireType;
          _tmpId_questionnaireType = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfQTypeid));
          final String _tmpName_questionnaireType;
          if (_cursor.isNull(_cursorIndexOfQTypename)) {
            _tmpName_questionnaireType = null;
          } else {
            _tmpName_questionnaireType = _cursor.getString(_cursorIndexOfQTypename);
          }
          final int _tmpDocumentOwner_questionnaireType;
          _tmpDocumentOwner_questionnaireType = _cursor.getInt(_cursorIndexOfQTypedocumentowner);
          final UUID _tmpDocumentTypeId_questionnaireType;
          _tmpDocumentTypeId_questionnaireType = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfQTypedocumenttypeid));
          final QuestionnaireType _tmpQuestionnaireType = new QuestionnaireType(_tmpId_questionnaireType,_tmpName_questionnaireType,_tmpDocumentOwner_questionnaireType,_tmpDocumentTypeId_questionnaireType);
          final UUID _tmpQTypeId;
          _tmpQTypeId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfQTypeId));
          final String _tmpText;
          _tmpText = _cursor.getString(_cursorIndexOfText);
          final boolean _tmpIsRequired;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsRequired);
          _tmpIsRequired = _tmp != 0;
          final Integer _tmpGroup;
          if (_cursor.isNull(_cursorIndexOfGroup)) {
            _tmpGroup = null;
          } else {
            _tmpGroup = _cursor.getInt(_cursorIndexOfGroup);
          }
          final boolean _tmpIsDocumentRequired;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsDocumentRequired);
          _tmpIsDocumentRequired = _tmp_1 != 0;
          final List<DocumentType> _tmpDocumentTypes;
          final String _tmp_2;
          if (_cursor.isNull(_cursorIndexOfDocumentTypes)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfDocumentTypes);
          }
          _tmpDocumentTypes = __converters.toListDocumentTypeJson(_tmp_2);
          final List<UUID> _tmpQuestions;
          final String _tmp_3;
          if (_cursor.isNull(_cursorIndexOfQuestions)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getString(_cursorIndexOfQuestions);
          }
          final List<UUID> _tmp_4 = __converters.toListUUIDJson(_tmp_3);
          if (_tmp_4 == null) {
            throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.util.UUID>', but it was NULL.");
          } else {
            _tmpQuestions = _tmp_4;
          }
          final List<UUID> _tmpAnswers;
          final String _tmp_5;
          if (_cursor.isNull(_cursorIndexOfAnswerIds)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getString(_cursorIndexOfAnswerIds);
          }
          final List<UUID> _tmp_6 = __converters.toListUUIDJson(_tmp_5);
          if (_tmp_6 == null) {
            throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.util.UUID>', but it was NULL.");
          } else {
            _tmpAnswers = _tmp_6;
          }
          final int _tmpLevel;
          _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
          final int _tmpSortOrder;
          _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
          final UUID _tmpQuestionId;
          _tmpQuestionId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfQuestionId));
          final int _tmpRootSortOrder;
          _tmpRootSortOrder = _cursor.getInt(_cursorIndexOfRootSortOrder);
          final boolean _tmpIsExpanded;
          final int _tmp_7;
          _tmp_7 = _cursor.getInt(_cursorIndexOfIsExpanded);
          _tmpIsExpanded = _tmp_7 != 0;
          final String _tmpDescription;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          final Answer _tmpAnswer = new Answer(_tmpId,_tmpParentId,_tmpQuestionParentId,_tmpType,_tmpQuestionnaireType,_tmpQTypeId,_tmpText,_tmpIsRequired,_tmpGroup,_tmpIsDocumentRequired,_tmpDocumentTypes,_tmpQuestions,_tmpAnswers,_tmpLevel,_tmpSortOrder,_tmpQuestionId,_tmpRootSortOrder,_tmpIsExpanded,_tmpDescription);
          final ArrayList<QuestionnaireResWithFiles> _tmpResultsCollection;
          final ByteBuffer _tmpKey_1;
          _tmpKey_1 = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfId));
          _tmpResultsCollection = _collectionResults.get(_tmpKey_1);
          _item = new AnswerWithResults(_tmpAnswer,_tmpResultsCollection);
          _result.add(_item);
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Emits the answers of one question with their parent answers, child answers and
  // results (each result with its files). It re-queries whenever files_act, quest_result or
  // answers change.
  @Override
  public Flow<List<AnswerWithAnswers>> getFlowAWA(final UUID qTypeId) {
    final String _sql = "SELECT * FROM answers WHERE questionId = ? ORDER BY sortOrder";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindBlob(_argIndex, UUIDUtil.convertUUIDToByte(qTypeId));
    // The boolean argument runs each emission in a transaction, so the main query and the nested
    // relation queries see one consistent state.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"files_act","quest_result","answers"}, new Callable<List<AnswerWithAnswers>>() {
      @Override
      public List<AnswerWithAnswers> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
            final int _cursorIndexOfQuestionParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "question_parent_id");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfQTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "qTypeId");
            final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
            final int _cursorIndexOfIsRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "isRequired");
            final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
            final int _cursorIndexOfIsDocumentRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "isDocumentRequired");
            final int _cursorIndexOfDocumentTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "documentTypes");
            final int _cursorIndexOfQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "questions");
            final int _cursorIndexOfAnswers = CursorUtil.getColumnIndexOrThrow(_cursor, "answer_ids");
            final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
            final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder");
            final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionId");
            final int _cursorIndexOfRootSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "rootSortOrder");
            final int _cursorIndexOfIsExpanded = CursorUtil.getColumnIndexOrThrow(_cursor, "isExpanded");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "q_typeid");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "q_typename");
            final int _cursorIndexOfDocumentOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "q_typedocumentOwner");
            final int _cursorIndexOfDocumentTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "q_typedocumentTypeId");
            // Relations are loaded in batches instead of row by row. The first pass collects keys,
            // each map is filled with one IN query, and the second pass builds the items.
            final ArrayMap<ByteBuffer, ArrayList<AnswerWithResults>> _collectionParentAnswer = new ArrayMap<ByteBuffer, ArrayList<AnswerWithResults>>();
            final ArrayMap<ByteBuffer, ArrayList<AnswerWithResults>> _collectionAnswer = new ArrayMap<ByteBuffer, ArrayList<AnswerWithResults>>();
            final ArrayMap<ByteBuffer, ArrayList<QuestionnaireResWithFiles>> _collectionResults = new ArrayMap<ByteBuffer, ArrayList<QuestionnaireResWithFiles>>();
            while (_cursor.moveToNext()) {
              // byte[] compares by identity, so UUID blobs are wrapped in ByteBuffer. ByteBuffer
              // equals and hashCode compare content, which lets two reads of the same id find the
              // same map entry.
              final ByteBuffer _tmpKey;
              if (_cursor.isNull(_cursorIndexOfParentId)) {
                _tmpKey = null;
              } else {
                _tmpKey = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfParentId));
              }
              // An answer with no parent contributes no key. It gets an empty parent list in the
              // second pass.
              if (_tmpKey != null) {
                if (!_collectionParentAnswer.containsKey(_tmpKey)) {
                  _collectionParentAnswer.put(_tmpKey, new ArrayList<AnswerWithResults>());
                }
              }
              final ByteBuffer _tmpKey_1;
              // Child answers and results are both keyed by this answer's own id. The two maps are
              // kept separate because they hold different item types.
              _tmpKey_1 = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfId));
              if (!_collectionAnswer.containsKey(_tmpKey_1)) {
                _collectionAnswer.put(_tmpKey_1, new ArrayList<AnswerWithResults>());
              }
              final ByteBuffer _tmpKey_2;
              _tmpKey_2 = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfId));
              if (!_collectionResults.containsKey(_tmpKey_2)) {
                _collectionResults.put(_tmpKey_2, new ArrayList<QuestionnaireResWithFiles>());
              }
            }
            // Rewinds to before the first row so the second moveToNext loop starts at row 0 again.
            _cursor.moveToPosition(-1);
            // Loads the answers whose id is one of the collected parent ids, so each parent list
            // holds at most the one parent answer.
            __fetchRelationshipanswersAscomDorrodorSocuslugiDomainModelsDataForApplicationQuestionnaireAnswerWithResults(_collectionParentAnswer);
            // Loads the answers whose parent_id is this answer's id, which gives its direct
            // children.
            __fetchRelationshipanswersAscomDorrodorSocuslugiDomainModelsDataForApplicationQuestionnaireAnswerWithResults_1(_collectionAnswer);
            // Loads the results whose answer_id is this answer's id, each with its attached files.
            __fetchRelationshipquestResultAscomDorrodorSocuslugiDomainModelsDataForApplicationQuestionnaireQuestionnaireResWithFiles(_collectionResults);
            // Presizes the list to the row count, because every row produces exactly one item.
            final List<AnswerWithAnswers> _result = new ArrayList<AnswerWithAnswers>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final AnswerWithAnswers _item;
              final Answer _tmpAnswer;
              final UUID _tmpId;
              _tmpId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfId));
              final UUID _tmpParentId;
              if (_cursor.isNull(_cursorIndexOfParentId)) {
                _tmpParentId = null;
              } else {
                _tmpParentId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfParentId));
              }
              final UUID _tmpQuestionParentId;
              if (_cursor.isNull(_cursorIndexOfQuestionParentId)) {
                _tmpQuestionParentId = null;
              } else {
                _tmpQuestionParentId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfQuestionParentId));
              }
              final int _tmpType;
              _tmpType = _cursor.getInt(_cursorIndexOfType);
              final UUID _tmpQTypeId;
              _tmpQTypeId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfQTypeId));
              final String _tmpText;
              _tmpText = _cursor.getString(_cursorIndexOfText);
              final boolean _tmpIsRequired;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsRequired);
              _tmpIsRequired = _tmp != 0;
              final Integer _tmpGroup;
              if (_cursor.isNull(_cursorIndexOfGroup)) {
                _tmpGroup = null;
              } else {
                _tmpGroup = _cursor.getInt(_cursorIndexOfGroup);
              }
              final boolean _tmpIsDocumentRequired;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsDocumentRequired);
              _tmpIsDocumentRequired = _tmp_1 != 0;
              final List<DocumentType> _tmpDocumentTypes;
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfDocumentTypes)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfDocumentTypes);
              }
              _tmpDocumentTypes = __converters.toListDocumentTypeJson(_tmp_2);
              final List<UUID> _tmpQuestions;
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfQuestions)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfQuestions);
              }
              // A NULL questions column reaches the converter as null. If the converter returns
              // null, the whole emission fails instead of yielding a partial answer.
              final List<UUID> _tmp_4 = __converters.toListUUIDJson(_tmp_3);
              if (_tmp_4 == null) {
                throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.util.UUID>', but it was NULL.");
              } else {
                _tmpQuestions = _tmp_4;
              }
              final List<UUID> _tmpAnswers;
              final String _tmp_5;
              if (_cursor.isNull(_cursorIndexOfAnswers)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getString(_cursorIndexOfAnswers);
              }
              final List<UUID> _tmp_6 = __converters.toListUUIDJson(_tmp_5);
              if (_tmp_6 == null) {
                throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.util.UUID>', but it was NULL.");
              } else {
                _tmpAnswers = _tmp_6;
              }
              final int _tmpLevel;
              _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
              final int _tmpSortOrder;
              _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
              final UUID _tmpQuestionId;
              _tmpQuestionId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfQuestionId));
              final int _tmpRootSortOrder;
              _tmpRootSortOrder = _cursor.getInt(_cursorIndexOfRootSortOrder);
              final boolean _tmpIsExpanded;
              final int _tmp_7;
              _tmp_7 = _cursor.getInt(_cursorIndexOfIsExpanded);
              _tmpIsExpanded = _tmp_7 != 0;
              final String _tmpDescription;
              if (_cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              }
              final UUID _tmpId_1;
              _tmpId_1 = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfId_1));
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final int _tmpDocumentOwner;
              _tmpDocumentOwner = _cursor.getInt(_cursorIndexOfDocumentOwner);
              final UUID _tmpDocumentTypeId;
              _tmpDocumentTypeId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfDocumentTypeId));
              final QuestionnaireType _tmpQuestionnaireType = new QuestionnaireType(_tmpId_1,_tmpName,_tmpDocumentOwner,_tmpDocumentTypeId);
              _tmpAnswer = new Answer(_tmpId,_tmpParentId,_tmpQuestionParentId,_tmpType,_tmpQuestionnaireType,_tmpQTypeId,_tmpText,_tmpIsRequired,_tmpGroup,_tmpIsDocumentRequired,_tmpDocumentTypes,_tmpQuestions,_tmpAnswers,_tmpLevel,_tmpSortOrder,_tmpQuestionId,_tmpRootSortOrder,_tmpIsExpanded,_tmpDescription);
              // The key is read again rather than reused from the first pass, because that pass
              // kept no per-row state.
              final ArrayList<AnswerWithResults> _tmpParentAnswerCollection;
              final ByteBuffer _tmpKey_3;
              if (_cursor.isNull(_cursorIndexOfParentId)) {
                _tmpKey_3 = null;
              } else {
                _tmpKey_3 = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfParentId));
              }
              if (_tmpKey_3 != null) {
                _tmpParentAnswerCollection = _collectionParentAnswer.get(_tmpKey_3);
              } else {
                // An answer with no parent gets a fresh empty list, so parentAnswer is never null.
                _tmpParentAnswerCollection = new ArrayList<AnswerWithResults>();
              }
              final ArrayList<AnswerWithResults> _tmpAnswerCollection;
              final ByteBuffer _tmpKey_4;
              _tmpKey_4 = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfId));
              // Every row's id was put in the map in the first pass, so this lookup finds a list
              // (possibly empty).
              _tmpAnswerCollection = _collectionAnswer.get(_tmpKey_4);
              final ArrayList<QuestionnaireResWithFiles> _tmpResultsCollection;
              final ByteBuffer _tmpKey_5;
              _tmpKey_5 = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfId));
              _tmpResultsCollection = _collectionResults.get(_tmpKey_5);
              _item = new AnswerWithAnswers(_tmpAnswer,_tmpParentAnswerCollection,_tmpAnswerCollection,_tmpResultsCollection);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The Flow may re-run the query for each emission, so the bound statement is released only
      // when the callable is garbage-collected, not after the first call.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Emits the questions under one answer, each with the answer it hangs under, the
  // answers whose question_parent_id is the question, and its results. It also re-queries when the
  // questions table changes.
  @Override
  public Flow<List<QuestionWithAnswers>> getFlowQWA(final UUID qTypeId) {
    final String _sql = "SELECT * FROM questions WHERE parent_answer_id = ? ORDER BY sortOrder";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindBlob(_argIndex, UUIDUtil.convertUUIDToByte(qTypeId));
    return CoroutinesRoom.createFlow(__db, true, new String[] {"files_act","quest_result","answers","questions"}, new Callable<List<QuestionWithAnswers>>() {
      @Override
      public List<QuestionWithAnswers> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfQType = CursorUtil.getColumnIndexOrThrow(_cursor, "qType");
            final int _cursorIndexOfQTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "qTypeId");
            final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
            final int _cursorIndexOfIsExpanded = CursorUtil.getColumnIndexOrThrow(_cursor, "isExpanded");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfParentAnswerId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_answer_id");
            final int _cursorIndexOfIsRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "isRequired");
            final int _cursorIndexOfAnswers = CursorUtil.getColumnIndexOrThrow(_cursor, "answers");
            final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
            final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder");
            final int _cursorIndexOfRootSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "rootSortOrder");
            final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "q_typeid");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "q_typename");
            final int _cursorIndexOfDocumentOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "q_typedocumentOwner");
            final int _cursorIndexOfDocumentTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "q_typedocumentTypeId");
            final ArrayMap<ByteBuffer, ArrayList<AnswerWithResults>> _collectionParentAnswer = new ArrayMap<ByteBuffer, ArrayList<AnswerWithResults>>();
            final ArrayMap<ByteBuffer, ArrayList<AnswerWithResults>> _collectionAnswer = new ArrayMap<ByteBuffer, ArrayList<AnswerWithResults>>();
            final ArrayMap<ByteBuffer, ArrayList<QuestionnaireResWithFiles>> _collectionResults = new ArrayMap<ByteBuffer, ArrayList<QuestionnaireResWithFiles>>();
            while (_cursor.moveToNext()) {
              final ByteBuffer _tmpKey;
              // A question's parent is an answer (parent_answer_id). Questions without one get an
              // empty parent list.
              if (_cursor.isNull(_cursorIndexOfParentAnswerId)) {
                _tmpKey = null;
              } else {
                _tmpKey = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfParentAnswerId));
              }
              if (_tmpKey != null) {
                if (!_collectionParentAnswer.containsKey(_tmpKey)) {
                  _collectionParentAnswer.put(_tmpKey, new ArrayList<AnswerWithResults>());
                }
              }
              final ByteBuffer _tmpKey_1;
              _tmpKey_1 = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfId));
              if (!_collectionAnswer.containsKey(_tmpKey_1)) {
                _collectionAnswer.put(_tmpKey_1, new ArrayList<AnswerWithResults>());
              }
              final ByteBuffer _tmpKey_2;
              _tmpKey_2 = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfId));
              if (!_collectionResults.containsKey(_tmpKey_2)) {
                _collectionResults.put(_tmpKey_2, new ArrayList<QuestionnaireResWithFiles>());
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipanswersAscomDorrodorSocuslugiDomainModelsDataForApplicationQuestionnaireAnswerWithResults(_collectionParentAnswer);
            // Variant _2 groups answers by question_parent_id, so answer lists are keyed by the
            // question's id.
            __fetchRelationshipanswersAscomDorrodorSocuslugiDomainModelsDataForApplicationQuestionnaireAnswerWithResults_2(_collectionAnswer);
            // Variant _1 groups results by questionId instead of answer_id, so each question gets
            // every result recorded against it.
            __fetchRelationshipquestResultAscomDorrodorSocuslugiDomainModelsDataForApplicationQuestionnaireQuestionnaireResWithFiles_1(_collectionResults);
            final List<QuestionWithAnswers> _result = new ArrayList<QuestionWithAnswers>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final QuestionWithAnswers _item;
              final Question _tmpQuestion;
              final UUID _tmpId;
              _tmpId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfId));
              final int _tmpQType;
              _tmpQType = _cursor.getInt(_cursorIndexOfQType);
              final UUID _tmpQTypeId;
              _tmpQTypeId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfQTypeId));
              final String _tmpText;
              _tmpText = _cursor.getString(_cursorIndexOfText);
              final boolean _tmpIsExpanded;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsExpanded);
              _tmpIsExpanded = _tmp != 0;
              final String _tmpDescription;
              if (_cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              }
              final int _tmpType;
              _tmpType = _cursor.getInt(_cursorIndexOfType);
              final UUID _tmpParentAnswerId;
              if (_cursor.isNull(_cursorIndexOfParentAnswerId)) {
                _tmpParentAnswerId = null;
              } else {
                _tmpParentAnswerId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfParentAnswerId));
              }
              final boolean _tmpIsRequired;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsRequired);
              _tmpIsRequired = _tmp_1 != 0;
              final List<UUID> _tmpAnswers;
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfAnswers)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfAnswers);
              }
              final List<UUID> _tmp_3 = __converters.toListUUIDJson(_tmp_2);
              if (_tmp_3 == null) {
                throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.util.UUID>', but it was NULL.");
              } else {
                _tmpAnswers = _tmp_3;
              }
              final int _tmpLevel;
              _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
              final int _tmpSortOrder;
              _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
              final int _tmpRootSortOrder;
              _tmpRootSortOrder = _cursor.getInt(_cursorIndexOfRootSortOrder);
              final UUID _tmpId_1;
              _tmpId_1 = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfId_1));
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final int _tmpDocumentOwner;
              _tmpDocumentOwner = _cursor.getInt(_cursorIndexOfDocumentOwner);
              final UUID _tmpDocumentTypeId;
              _tmpDocumentTypeId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfDocumentTypeId));
              final QuestionnaireType _tmpQuestionnaireType = new QuestionnaireType(_tmpId_1,_tmpName,_tmpDocumentOwner,_tmpDocumentTypeId);
              _tmpQuestion = new Question(_tmpId,_tmpQType,_tmpQuestionnaireType,_tmpQTypeId,_tmpText,_tmpIsExpanded,_tmpDescription,_tmpType,_tmpParentAnswerId,_tmpIsRequired,_tmpAnswers,_tmpLevel,_tmpSortOrder,_tmpRootSortOrder);
              final ArrayList<AnswerWithResults> _tmpParentAnswerCollection;
              final ByteBuffer _tmpKey_3;
              if (_cursor.isNull(_cursorIndexOfParentAnswerId)) {
                _tmpKey_3 = null;
              } else {
                _tmpKey_3 = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfParentAnswerId));
              }
              if (_tmpKey_3 != null) {
                _tmpParentAnswerCollection = _collectionParentAnswer.get(_tmpKey_3);
              } else {
                _tmpParentAnswerCollection = new ArrayList<AnswerWithResults>();
              }
              final ArrayList<AnswerWithResults> _tmpAnswerCollection;
              final ByteBuffer _tmpKey_4;
              _tmpKey_4 = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfId));
              _tmpAnswerCollection = _collectionAnswer.get(_tmpKey_4);
              final ArrayList<QuestionnaireResWithFiles> _tmpResultsCollection;
              final ByteBuffer _tmpKey_5;
              _tmpKey_5 = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfId));
              _tmpResultsCollection = _collectionResults.get(_tmpKey_5);
              _item = new QuestionWithAnswers(_tmpQuestion,_tmpParentAnswerCollection,_tmpAnswerCollection,_tmpResultsCollection);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // The blocking counterpart of getFlowAWA: one snapshot read in a transaction, with the statement
  // released as soon as the read ends.
  @Override
  public List<AnswerWithAnswers> getAWA(final UUID qTypeId) {
    final String _sql = "SELECT * FROM answers WHERE questionId = ? ORDER BY sortOrder";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindBlob(_argIndex, UUIDUtil.convertUUIDToByte(qTypeId));
    // The transaction here only groups the main query and the relation queries. Nothing is
    // written, so committing it changes nothing.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
        final int _cursorIndexOfQuestionParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "question_parent_id");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int _cursorIndexOfQTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "qTypeId");
        final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
        final int _cursorIndexOfIsRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "isRequired");
        final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
        final int _cursorIndexOfIsDocumentRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "isDocumentRequired");
        final int _cursorIndexOfDocumentTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "documentTypes");
        final int _cursorIndexOfQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "questions");
        final int _cursorIndexOfAnswers = CursorUtil.getColumnIndexOrThrow(_cursor, "answer_ids");
        final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
        final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder");
        final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionId");
        final int _cursorIndexOfRootSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "rootSortOrder");
        final int _cursorIndexOfIsExpanded = CursorUtil.getColumnIndexOrThrow(_cursor, "isExpanded");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
        final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "q_typeid");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "q_typename");
        final int _cursorIndexOfDocumentOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "q_typedocumentOwner");
        final int _cursorIndexOfDocumentTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "q_typedocumentTypeId");
        final ArrayMap<ByteBuffer, ArrayList<AnswerWithResults>> _collectionParentAnswer = new ArrayMap<ByteBuffer, ArrayList<AnswerWithResults>>();
        final ArrayMap<ByteBuffer, ArrayList<AnswerWithResults>> _collectionAnswer = new ArrayMap<ByteBuffer, ArrayList<AnswerWithResults>>();
        final ArrayMap<ByteBuffer, ArrayList<QuestionnaireResWithFiles>> _collectionResults = new ArrayMap<ByteBuffer, ArrayList<QuestionnaireResWithFiles>>();
        while (_cursor.moveToNext()) {
          final ByteBuffer _tmpKey;
          if (_cursor.isNull(_cursorIndexOfParentId)) {
            _tmpKey = null;
          } else {
            _tmpKey = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfParentId));
          }
          if (_tmpKey != null) {
            if (!_collectionParentAnswer.containsKey(_tmpKey)) {
              _collectionParentAnswer.put(_tmpKey, new ArrayList<AnswerWithResults>());
            }
          }
          final ByteBuffer _tmpKey_1;
          _tmpKey_1 = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfId));
          if (!_collectionAnswer.containsKey(_tmpKey_1)) {
            _collectionAnswer.put(_tmpKey_1, new ArrayList<AnswerWithResults>());
          }
          final ByteBuffer _tmpKey_2;
          _tmpKey_2 = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfId));
          if (!_collectionResults.containsKey(_tmpKey_2)) {
            _collectionResults.put(_tmpKey_2, new ArrayList<QuestionnaireResWithFiles>());
          }
        }
        _cursor.moveToPosition(-1);
        __fetchRelationshipanswersAscomDorrodorSocuslugiDomainModelsDataForApplicationQuestionnaireAnswerWithResults(_collectionParentAnswer);
        __fetchRelationshipanswersAscomDorrodorSocuslugiDomainModelsDataForApplicationQuestionnaireAnswerWithResults_1(_collectionAnswer);
        __fetchRelationshipquestResultAscomDorrodorSocuslugiDomainModelsDataForApplicationQuestionnaireQuestionnaireResWithFiles(_collectionResults);
        final List<AnswerWithAnswers> _result = new ArrayList<AnswerWithAnswers>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final AnswerWithAnswers _item;
          final Answer _tmpAnswer;
          final UUID _tmpId;
          _tmpId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfId));
          final UUID _tmpParentId;
          if (_cursor.isNull(_cursorIndexOfParentId)) {
            _tmpParentId = null;
          } else {
            _tmpParentId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfParentId));
          }
          final UUID _tmpQuestionParentId;
          if (_cursor.isNull(_cursorIndexOfQuestionParentId)) {
            _tmpQuestionParentId = null;
          } else {
            _tmpQuestionParentId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfQuestionParentId));
          }
          final int _tmpType;
          _tmpType = _cursor.getInt(_cursorIndexOfType);
          final UUID _tmpQTypeId;
          _tmpQTypeId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfQTypeId));
          final String _tmpText;
          _tmpText = _cursor.getString(_cursorIndexOfText);
          final boolean _tmpIsRequired;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsRequired);
          _tmpIsRequired = _tmp != 0;
          final Integer _tmpGroup;
          if (_cursor.isNull(_cursorIndexOfGroup)) {
            _tmpGroup = null;
          } else {
            _tmpGroup = _cursor.getInt(_cursorIndexOfGroup);
          }
          final boolean _tmpIsDocumentRequired;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsDocumentRequired);
          _tmpIsDocumentRequired = _tmp_1 != 0;
          final List<DocumentType> _tmpDocumentTypes;
          final String _tmp_2;
          if (_cursor.isNull(_cursorIndexOfDocumentTypes)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfDocumentTypes);
          }
          _tmpDocumentTypes = __converters.toListDocumentTypeJson(_tmp_2);
          final List<UUID> _tmpQuestions;
          final String _tmp_3;
          if (_cursor.isNull(_cursorIndexOfQuestions)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getString(_cursorIndexOfQuestions);
          }
          final List<UUID> _tmp_4 = __converters.toListUUIDJson(_tmp_3);
          if (_tmp_4 == null) {
            throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.util.UUID>', but it was NULL.");
          } else {
            _tmpQuestions = _tmp_4;
          }
          final List<UUID> _tmpAnswers;
          final String _tmp_5;
          if (_cursor.isNull(_cursorIndexOfAnswers)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getString(_cursorIndexOfAnswers);
          }
          final List<UUID> _tmp_6 = __converters.toListUUIDJson(_tmp_5);
          if (_tmp_6 == null) {
            throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.util.UUID>', but it was NULL.");
          } else {
            _tmpAnswers = _tmp_6;
          }
          final int _tmpLevel;
          _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
          final int _tmpSortOrder;
          _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
          final UUID _tmpQuestionId;
          _tmpQuestionId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfQuestionId));
          final int _tmpRootSortOrder;
          _tmpRootSortOrder = _cursor.getInt(_cursorIndexOfRootSortOrder);
          final boolean _tmpIsExpanded;
          final int _tmp_7;
          _tmp_7 = _cursor.getInt(_cursorIndexOfIsExpanded);
          _tmpIsExpanded = _tmp_7 != 0;
          final String _tmpDescription;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          final UUID _tmpId_1;
          _tmpId_1 = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfId_1));
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final int _tmpDocumentOwner;
          _tmpDocumentOwner = _cursor.getInt(_cursorIndexOfDocumentOwner);
          final UUID _tmpDocumentTypeId;
          _tmpDocumentTypeId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfDocumentTypeId));
          final QuestionnaireType _tmpQuestionnaireType = new QuestionnaireType(_tmpId_1,_tmpName,_tmpDocumentOwner,_tmpDocumentTypeId);
          _tmpAnswer = new Answer(_tmpId,_tmpParentId,_tmpQuestionParentId,_tmpType,_tmpQuestionnaireType,_tmpQTypeId,_tmpText,_tmpIsRequired,_tmpGroup,_tmpIsDocumentRequired,_tmpDocumentTypes,_tmpQuestions,_tmpAnswers,_tmpLevel,_tmpSortOrder,_tmpQuestionId,_tmpRootSortOrder,_tmpIsExpanded,_tmpDescription);
          final ArrayList<AnswerWithResults> _tmpParentAnswerCollection;
          final ByteBuffer _tmpKey_3;
          if (_cursor.isNull(_cursorIndexOfParentId)) {
            _tmpKey_3 = null;
          } else {
            _tmpKey_3 = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfParentId));
          }
          if (_tmpKey_3 != null) {
            _tmpParentAnswerCollection = _collectionParentAnswer.get(_tmpKey_3);
          } else {
            _tmpParentAnswerCollection = new ArrayList<AnswerWithResults>();
          }
          final ArrayList<AnswerWithResults> _tmpAnswerCollection;
          final ByteBuffer _tmpKey_4;
          _tmpKey_4 = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfId));
          _tmpAnswerCollection = _collectionAnswer.get(_tmpKey_4);
          final ArrayList<QuestionnaireResWithFiles> _tmpResultsCollection;
          final ByteBuffer _tmpKey_5;
          _tmpKey_5 = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfId));
          _tmpResultsCollection = _collectionResults.get(_tmpKey_5);
          _item = new AnswerWithAnswers(_tmpAnswer,_tmpParentAnswerCollection,_tmpAnswerCollection,_tmpResultsCollection);
          _result.add(_item);
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor and the statement are both released before the transaction ends, including on
        // a converter exception.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // The blocking counterpart of getFlowQWA, with the same relation variants (_2 for answers, _1
  // for results).
  @Override
  public List<QuestionWithAnswers> getQWA(final UUID qTypeId) {
    final String _sql = "SELECT * FROM questions WHERE parent_answer_id = ? ORDER BY sortOrder";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindBlob(_argIndex, UUIDUtil.convertUUIDToByte(qTypeId));
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfQType = CursorUtil.getColumnIndexOrThrow(_cursor, "qType");
        final int _cursorIndexOfQTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "qTypeId");
        final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
        final int _cursorIndexOfIsExpanded = CursorUtil.getColumnIndexOrThrow(_cursor, "isExpanded");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int _cursorIndexOfParentAnswerId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_answer_id");
        final int _cursorIndexOfIsRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "isRequired");
        final int _cursorIndexOfAnswers = CursorUtil.getColumnIndexOrThrow(_cursor, "answers");
        final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
        final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder");
        final int _cursorIndexOfRootSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "rootSortOrder");
        final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "q_typeid");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "q_typename");
        final int _cursorIndexOfDocumentOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "q_typedocumentOwner");
        final int _cursorIndexOfDocumentTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "q_typedocumentTypeId");
        final ArrayMap<ByteBuffer, ArrayList<AnswerWithResults>> _collectionParentAnswer = new ArrayMap<ByteBuffer, ArrayList<AnswerWithResults>>();
        final ArrayMap<ByteBuffer, ArrayList<AnswerWithResults>> _collectionAnswer = new ArrayMap<ByteBuffer, ArrayList<AnswerWithResults>>();
        final ArrayMap<ByteBuffer, ArrayList<QuestionnaireResWithFiles>> _collectionResults = new ArrayMap<ByteBuffer, ArrayList<QuestionnaireResWithFiles>>();
        while (_cursor.moveToNext()) {
          final ByteBuffer _tmpKey;
          if (_cursor.isNull(_cursorIndexOfParentAnswerId)) {
            _tmpKey = null;
          } else {
            _tmpKey = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfParentAnswerId));
          }
          if (_tmpKey != null) {
            if (!_collectionParentAnswer.containsKey(_tmpKey)) {
              _collectionParentAnswer.put(_tmpKey, new ArrayList<AnswerWithResults>());
            }
          }
          final ByteBuffer _tmpKey_1;
          _tmpKey_1 = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfId));
          if (!_collectionAnswer.containsKey(_tmpKey_1)) {
            _collectionAnswer.put(_tmpKey_1, new ArrayList<AnswerWithResults>());
          }
          final ByteBuffer _tmpKey_2;
          _tmpKey_2 = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfId));
          if (!_collectionResults.containsKey(_tmpKey_2)) {
            _collectionResults.put(_tmpKey_2, new ArrayList<QuestionnaireResWithFiles>());
          }
        }
        _cursor.moveToPosition(-1);
        __fetchRelationshipanswersAscomDorrodorSocuslugiDomainModelsDataForApplicationQuestionnaireAnswerWithResults(_collectionParentAnswer);
        __fetchRelationshipanswersAscomDorrodorSocuslugiDomainModelsDataForApplicationQuestionnaireAnswerWithResults_2(_collectionAnswer);
        __fetchRelationshipquestResultAscomDorrodorSocuslugiDomainModelsDataForApplicationQuestionnaireQuestionnaireResWithFiles_1(_collectionResults);
        final List<QuestionWithAnswers> _result = new ArrayList<QuestionWithAnswers>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final QuestionWithAnswers _item;
          final Question _tmpQuestion;
          final UUID _tmpId;
          _tmpId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfId));
          final int _tmpQType;
          _tmpQType = _cursor.getInt(_cursorIndexOfQType);
          final UUID _tmpQTypeId;
          _tmpQTypeId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfQTypeId));
          final String _tmpText;
          _tmpText = _cursor.getString(_cursorIndexOfText);
          final boolean _tmpIsExpanded;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsExpanded);
          _tmpIsExpanded = _tmp != 0;
          final String _tmpDescription;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          final int _tmpType;
          _tmpType = _cursor.getInt(_cursorIndexOfType);
          final UUID _tmpParentAnswerId;
          if (_cursor.isNull(_cursorIndexOfParentAnswerId)) {
            _tmpParentAnswerId = null;
          } else {
            _tmpParentAnswerId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfParentAnswerId));
          }
          final boolean _tmpIsRequired;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsRequired);
          _tmpIsRequired = _tmp_1 != 0;
          final List<UUID> _tmpAnswers;
          final String _tmp_2;
          if (_cursor.isNull(_cursorIndexOfAnswers)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfAnswers);
          }
          final List<UUID> _tmp_3 = __converters.toListUUIDJson(_tmp_2);
          if (_tmp_3 == null) {
            throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.util.UUID>', but it was NULL.");
          } else {
            _tmpAnswers = _tmp_3;
          }
          final int _tmpLevel;
          _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
          final int _tmpSortOrder;
          _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
          final int _tmpRootSortOrder;
          _tmpRootSortOrder = _cursor.getInt(_cursorIndexOfRootSortOrder);
          final UUID _tmpId_1;
          _tmpId_1 = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfId_1));
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final int _tmpDocumentOwner;
          _tmpDocumentOwner = _cursor.getInt(_cursorIndexOfDocumentOwner);
          final UUID _tmpDocumentTypeId;
          _tmpDocumentTypeId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfDocumentTypeId));
          final QuestionnaireType _tmpQuestionnaireType = new QuestionnaireType(_tmpId_1,_tmpName,_tmpDocumentOwner,_tmpDocumentTypeId);
          _tmpQuestion = new Question(_tmpId,_tmpQType,_tmpQuestionnaireType,_tmpQTypeId,_tmpText,_tmpIsExpanded,_tmpDescription,_tmpType,_tmpParentAnswerId,_tmpIsRequired,_tmpAnswers,_tmpLevel,_tmpSortOrder,_tmpRootSortOrder);
          final ArrayList<AnswerWithResults> _tmpParentAnswerCollection;
          final ByteBuffer _tmpKey_3;
          if (_cursor.isNull(_cursorIndexOfParentAnswerId)) {
            _tmpKey_3 = null;
          } else {
            _tmpKey_3 = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfParentAnswerId));
          }
          if (_tmpKey_3 != null) {
            _tmpParentAnswerCollection = _collectionParentAnswer.get(_tmpKey_3);
          } else {
            _tmpParentAnswerCollection = new ArrayList<AnswerWithResults>();
          }
          final ArrayList<AnswerWithResults> _tmpAnswerCollection;
          final ByteBuffer _tmpKey_4;
          _tmpKey_4 = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfId));
          _tmpAnswerCollection = _collectionAnswer.get(_tmpKey_4);
          final ArrayList<QuestionnaireResWithFiles> _tmpResultsCollection;
          final ByteBuffer _tmpKey_5;
          _tmpKey_5 = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfId));
          _tmpResultsCollection = _collectionResults.get(_tmpKey_5);
          _item = new QuestionWithAnswers(_tmpQuestion,_tmpParentAnswerCollection,_tmpAnswerCollection,_tmpResultsCollection);
          _result.add(_item);
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  private void __fetchRelationshiptransferDetailAscomDorrodorSocuslugiDomainModelsDataForApplicationTransferDetailWithCoAndAccount(final ArrayMap<ByteBuffer, ArrayList<TransferDetailWithCoAndAccount>> _map) {
    final Set<ByteBuffer> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        __fetchRelationshiptransferDetailAscomDorrodorSocuslugiDomainModelsDataForApplicationTransferDetailWithCoAndAccount(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`citizenId`,`creditOrganizationId`,`address`,`method`,`accountId` FROM `transfer_detail` WHERE `citizenId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (ByteBuffer _item : __mapKeySet) {
      _stmt.bindBlob(_argIndex, _item.array());
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "citizenId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final ArrayMap<ByteBuffer, CreditOrganization> _collectionCreditOrganization = new ArrayMap<ByteBuffer, CreditOrganization>();
      final ArrayMap<ByteBuffer, Account> _collectionAccount = new ArrayMap<ByteBuffer, Account>();
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(2)) {
          _collectionCreditOrganization.put(ByteBuffer.wrap(_cursor.getBlob(2)), null);
        }
        if (!_cursor.isNull(5)) {
          _collectionAccount.put(ByteBuffer.wrap(_cursor.getBlob(5)), null);
        }
      }
      _cursor.moveToPosition(-1);
      __fetchRelationshipcreditOrganizationAscomDorrodorSocuslugiDomainModelsDataForApplicationCreditOrganization(_collectionCreditOrganization);
      __fetchRelationshipaccountAscomDorrodorSocuslugiDomainModelsDataForApplicationAccount(_collectionAccount);
      while (_cursor.moveToNext()) {
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        final ByteBuffer _tmpKey;
        _tmpKey = ByteBuffer.wrap(_cursor.getBlob(_itemKeyIndex));
        final ArrayList<TransferDetailWithCoAndAccount> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final UUID _tmpId;
          _tmpId = UUIDUtil.convertByteToUUID(_cursor.getBlob(0));
          final UUID _tmpCitizenId;
          if (_cursor.isNull(1)) {
            _tmpCitizenId = null;
          } else {
            _tmpCitizenId = UUIDUtil.convertByteToUUID(_cursor.getBlob(1));
          }
          final UUID _tmpCreditOrganizationId;
          if (_cursor.isNull(2)) {
            _tmpCreditOrganizationId = null;
          } else {
            _tmpCreditOrganizationId = UUIDUtil.convertByteToUUID(_cursor.getBlob(2));
          }
          final Address _tmpAddress;
          final String _tmp;
          if (_cursor.isNull(3)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(3);
          }
          _tmpAddress = __dataConverters.toAddressJson(_tmp);
          final TypeDTO _tmpMethod;
          final String _tmp_1;
          if (_cursor.isNull(4)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(4);
          }
          _tmpMethod = __dataConverters.toTypeDTOJson(_tmp_1);
          final UUID _tmpAccountId;
          if (_cursor.isNull(5)) {
            _tmpAccountId = null;
          } else {
            _tmpAccountId = UUIDUtil.convertByteToUUID(_cursor.getBlob(5));
          }
          final TransferDetail _tmpTd = new TransferDetail(_tmpId,_tmpCitizenId,_tmpCreditOrganizationId,_tmpAddress,_tmpMethod,_tmpAccountId);
          CreditOrganization _tmpCreditOrganization = null;
          if (!_cursor.isNull(2)) {
            _tmpCreditOrganization = _collectionCreditOrganization.get(ByteBuffer.wrap(_cursor.getBlob(2)));
          }
          Account _tmpAccount = null;
          if (!_cursor.isNull(5)) {
            _tmpAccount = _collectionAccount.get(ByteBuffer.wrap(_cursor.getBlob(5)));
          }
          _tmpRelation.add(new TransferDetailWithCoAndAccount(_tmpTd,_tmpCreditOrganization,_tmpAccount));
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshipcreditOrganizationAscomDorrodorSocuslugiDomainModelsDataForApplicationCreditOrganization(final ArrayMap<ByteBuffer, CreditOrganization> _map) {
    final Set<ByteBuffer> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchArrayMap(_map, false, (map) -> {
        __fetchRelationshipcreditOrganizationAscomDorrodorSocuslugiDomainModelsDataForApplicationCreditOrganization(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`type`,`name`,`bik`,`correspondentAccount` FROM `credit_organization` WHERE `id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (ByteBuffer _item : __mapKeySet) {
      _stmt.bindBlob(_argIndex, _item.array());
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      while (_cursor.moveToNext()) {
        final ByteBuffer _tmpKey;
        _tmpKey = ByteBuffer.wrap(_cursor.getBlob(_itemKeyIndex));
        if (_map.containsKey(_tmpKey)) {
          final CreditOrganization _item_1;
          final UUID _tmpId;
          _tmpId = UUIDUtil.convertByteToUUID(_cursor.getBlob(0));
          final TypeDTO _tmpType;
          final String _tmp;
          if (_cursor.isNull(1)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(1);
          }
          _tmpType = __converters.toTypeDTOJson(_tmp);
          final String _tmpName;
          if (_cursor.isNull(2)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(2);
          }
          final String _tmpBik;
          if (_cursor.isNull(3)) {
            _tmpBik = null;
          } else {
            _tmpBik = _cursor.getString(3);
          }
          final String _tmpCorrespondentAccount;
          if (_cursor.isNull(4)) {
            _tmpCorrespondentAccount = null;
          } else {
            _tmpCorrespondentAccount = _cursor.getString(4);
          }
          _item_1 = new CreditOrganization(_tmpId,_tmpType,_tmpName,_tmpBik,_tmpCorrespondentAccount);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  private void __fetchRelationshipaccountAscomDorrodorSocuslugiDomainModelsDataForApplicationAccount(final ArrayMap<ByteBuffer, Account> _map) {
    final Set<ByteBuffer> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchArrayMap(_map, false, (map) -> {
        __fetchRelationshipaccountAscomDorrodorSocuslugiDomainModelsDataForApplicationAccount(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`name`,`number`,`creditOrganizationId`,`bank`,`isGeneral` FROM `account` WHERE `id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (ByteBuffer _item : __mapKeySet) {
      _stmt.bindBlob(_argIndex, _item.array());
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      while (_cursor.moveToNext()) {
        final ByteBuffer _tmpKey;
        _tmpKey = ByteBuffer.wrap(_cursor.getBlob(_itemKeyIndex));
        if (_map.containsKey(_tmpKey)) {
          final Account _item_1;
          final UUID _tmpId;
          _tmpId = UUIDUtil.convertByteToUUID(_cursor.getBlob(0));
          final String _tmpName;
          if (_cursor.isNull(1)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(1);
          }
          final String _tmpNumber;
          if (_cursor.isNull(2)) {
            _tmpNumber = null;
          } else {
            _tmpNumber = _cursor.getString(2);
          }
          final UUID _tmpCreditOrganizationId;
          if (_cursor.isNull(3)) {
            _tmpCreditOrganizationId = null;
          } else {
            _tmpCreditOrganizationId = UUIDUtil.convertByteToUUID(_cursor.getBlob(3));
          }
          final TypeDTO _tmpBank;
          final String _tmp;
          if (_cursor.isNull(4)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(4);
          }
          _tmpBank = __converters.toTypeDTOJson(_tmp);
          final Boolean _tmpIsGeneral;
          final Integer _tmp_1;
          if (_cursor.isNull(5)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getInt(5);
          }
          _tmpIsGeneral = _tmp_1 == null ? null : _tmp_1 != 0;
          _item_1 = new Account(_tmpId,_tmpName,_tmpNumber,_tmpCreditOrganizationId,_tmpBank,_tmpIsGeneral);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills each list in the map with the files_act rows whose result_id equals its key. Keys with
  // no files keep their empty list.
  private void __fetchRelationshipfilesActAscomDorrodorSocuslugiDomainModelsDataForApplicationQuestionnaireFileAct(
      final ArrayMap<ByteBuffer, ArrayList<FileAct>> _map) {
    final Set<ByteBuffer> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // SQLite allows at most 999 bound variables by default. Larger maps are split into chunks and
    // this method runs once per chunk.
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        __fetchRelationshipfilesActAscomDorrodorSocuslugiDomainModelsDataForApplicationQuestionnaireFileAct(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`qTypeId`,`result_id`,`typeId`,`typeName`,`isScanRequired`,`questionId`,`answerId`,`date`,`citizenId`,`name`,`data`,`uri`,`isSaved` FROM `files_act` WHERE `result_id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (ByteBuffer _item : __mapKeySet) {
      // array() returns the backing bytes of a wrapped blob. These buffers were created with
      // ByteBuffer.wrap, so the array is exactly the key.
      _stmt.bindBlob(_argIndex, _item.array());
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Returns with the lists left empty if the key column is missing. The fixed indexes below
      // rely on the explicit column order of the SELECT.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "result_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfQTypeId = 1;
      final int _cursorIndexOfResultId = 2;
      final int _cursorIndexOfTypeId = 3;
      final int _cursorIndexOfTypeName = 4;
      final int _cursorIndexOfIsScanRequired = 5;
      final int _cursorIndexOfQuestionId = 6;
      final int _cursorIndexOfAnswerId = 7;
      final int _cursorIndexOfDate = 8;
      final int _cursorIndexOfCitizenId = 9;
      final int _cursorIndexOfName = 10;
      final int _cursorIndexOfData = 11;
      final int _cursorIndexOfUri = 12;
      final int _cursorIndexOfIsSaved = 13;
      while (_cursor.moveToNext()) {
        final ByteBuffer _key;
        _key = ByteBuffer.wrap(_cursor.getBlob(_itemKeyIndex));
        final ArrayList<FileAct> _tmpRelation = _map.get(_key);
        // Rows whose result_id is not in this map (possible when called on one chunk) are skipped.
        if (_tmpRelation != null) {
          final FileAct _item_1;
          final UUID _tmpId;
          _tmpId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfId));
          final UUID _tmpQTypeId;
          _tmpQTypeId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfQTypeId));
          final UUID _tmpResultId;
          _tmpResultId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfResultId));
          final UUID _tmpTypeId;
          _tmpTypeId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfTypeId));
          final String _tmpTypeName;
          _tmpTypeName = _cursor.getString(_cursorIndexOfTypeName);
          final boolean _tmpIsScanRequired;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsScanRequired);
          _tmpIsScanRequired = _tmp != 0;
          final UUID _tmpQuestionId;
          if (_cursor.isNull(_cursorIndexOfQuestionId)) {
            _tmpQuestionId = null;
          } else {
            _tmpQuestionId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfQuestionId));
          }
          final UUID _tmpAnswerId;
          if (_cursor.isNull(_cursorIndexOfAnswerId)) {
            _tmpAnswerId = null;
          } else {
            _tmpAnswerId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfAnswerId));
          }
          final OffsetDateTime _tmpDate;
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfDate)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfDate);
          }
          _tmpDate = __converters.stringToOffsetDateTime(_tmp_1);
          final UUID _tmpCitizenId;
          _tmpCitizenId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfCitizenId));
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfName);
          final byte[] _tmpData;
          if (_cursor.isNull(_cursorIndexOfData)) {
            _tmpData = null;
          } else {
            _tmpData = _cursor.getBlob(_cursorIndexOfData);
          }
          final Uri _tmpUri;
          final String _tmp_2;
          if (_cursor.isNull(_cursorIndexOfUri)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfUri);
          }
          _tmpUri = __converters.fromStringToUri(_tmp_2);
          if (_tmpUri == null) {
            throw new IllegalStateException("Expected NON-NULL 'android.net.Uri', but it was NULL.");
          }
          final boolean _tmpIsSaved;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsSaved);
          _tmpIsSaved = _tmp_3 != 0;
          _item_1 = new FileAct(_tmpId,_tmpQTypeId,_tmpResultId,_tmpTypeId,_tmpTypeName,_tmpIsScanRequired,_tmpQuestionId,_tmpAnswerId,_tmpDate,_tmpCitizenId,_tmpName,_tmpData,_tmpUri,_tmpIsSaved);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills result lists keyed by answer_id, attaching each result's files. The nested fetch runs
  // before the second pass so the file lists are ready when results are built.
  private void __fetchRelationshipquestResultAscomDorrodorSocuslugiDomainModelsDataForApplicationQuestionnaireQuestionnaireResWithFiles(
      final ArrayMap<ByteBuffer, ArrayList<QuestionnaireResWithFiles>> _map) {
    final Set<ByteBuffer> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        __fetchRelationshipquestResultAscomDorrodorSocuslugiDomainModelsDataForApplicationQuestionnaireQuestionnaireResWithFiles(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`parent_id`,`qTypeId`,`questionId`,`citizenId`,`sortOrder`,`answer_id`,`answerText`,`isSaved` FROM `quest_result` WHERE `answer_id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (ByteBuffer _item : __mapKeySet) {
      _stmt.bindBlob(_argIndex, _item.array());
      _argIndex++;
    }
    // The nested file query makes this a multi-query read, so the cursor is opened as a
    // transaction-bound query.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "answer_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfParentId = 1;
      final int _cursorIndexOfQTypeId = 2;
      final int _cursorIndexOfQuestionId = 3;
      final int _cursorIndexOfCitizenId = 4;
      final int _cursorIndexOfSortOrder = 5;
      final int _cursorIndexOfAnswerId = 6;
      final int _cursorIndexOfAnswerText = 7;
      final int _cursorIndexOfIsSaved = 8;
      final ArrayMap<ByteBuffer, ArrayList<FileAct>> _collectionFilesAct = new ArrayMap<ByteBuffer, ArrayList<FileAct>>();
      while (_cursor.moveToNext()) {
        final ByteBuffer _tmpKey;
        _tmpKey = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfId));
        if (!_collectionFilesAct.containsKey(_tmpKey)) {
          _collectionFilesAct.put(_tmpKey, new ArrayList<FileAct>());
        }
      }
      _cursor.moveToPosition(-1);
      __fetchRelationshipfilesActAscomDorrodorSocuslugiDomainModelsDataForApplicationQuestionnaireFileAct(_collectionFilesAct);
      while (_cursor.moveToNext()) {
        final ByteBuffer _key;
        // answer_id is nullable. Results without an answer cannot belong to an answer key and are
        // skipped.
        if (_cursor.isNull(_itemKeyIndex)) {
          _key = null;
        } else {
          _key = ByteBuffer.wrap(_cursor.getBlob(_itemKeyIndex));
        }
        if (_key != null) {
          final ArrayList<QuestionnaireResWithFiles> _tmpRelation = _map.get(_key);
          if (_tmpRelation != null) {
            final QuestionnaireResWithFiles _item_1;
            final QuestionnaireResultItem _tmpQuestionnaireResultItem;
            final UUID _tmpId;
            _tmpId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfId));
            final UUID _tmpParentId;
            if (_cursor.isNull(_cursorIndexOfParentId)) {
              _tmpParentId = null;
            } else {
              _tmpParentId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfParentId));
            }
            final UUID _tmpQTypeId;
            _tmpQTypeId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfQTypeId));
            final UUID _tmpQuestionId;
            _tmpQuestionId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfQuestionId));
            final UUID _tmpCitizenId;
            _tmpCitizenId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfCitizenId));
            final int _tmpSortOrder;
            _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
            final UUID _tmpAnswerId;
            if (_cursor.isNull(_cursorIndexOfAnswerId)) {
              _tmpAnswerId = null;
            } else {
              _tmpAnswerId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfAnswerId));
            }
            final String _tmpAnswerText;
            if (_cursor.isNull(_cursorIndexOfAnswerText)) {
              _tmpAnswerText = null;
            } else {
              _tmpAnswerText = _cursor.getString(_cursorIndexOfAnswerText);
            }
            final boolean _tmpIsSaved;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSaved);
            _tmpIsSaved = _tmp != 0;
            _tmpQuestionnaireResultItem = new QuestionnaireResultItem(_tmpId,_tmpParentId,_tmpQTypeId,_tmpQuestionId,_tmpCitizenId,_tmpSortOrder,_tmpAnswerId,_tmpAnswerText,_tmpIsSaved);
            final ArrayList<FileAct> _tmpFilesActCollection;
            final ByteBuffer _tmpKey_1;
            _tmpKey_1 = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfId));
            _tmpFilesActCollection = _collectionFilesAct.get(_tmpKey_1);
            _item_1 = new QuestionnaireResWithFiles(_tmpQuestionnaireResultItem,_tmpFilesActCollection);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Loads answers by their own id (the parent lookup) and attaches each answer's results, keyed by
  // answer_id.
  private void __fetchRelationshipanswersAscomDorrodorSocuslugiDomainModelsDataForApplicationQuestionnaireAnswerWithResults(
      final ArrayMap<ByteBuffer, ArrayList<AnswerWithResults>> _map) {
    final Set<ByteBuffer> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        __fetchRelationshipanswersAscomDorrodorSocuslugiDomainModelsDataForApplicationQuestionnaireAnswerWithResults(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`parent_id`,`question_parent_id`,`type`,`qTypeId`,`text`,`isRequired`,`group`,`isDocumentRequired`,`documentTypes`,`questions`,`answer_ids`,`level`,`sortOrder`,`questionId`,`rootSortOrder`,`isExpanded`,`description`,`q_typeid`,`q_typename`,`q_typedocumentOwner`,`q_typedocumentTypeId` FROM `answers` WHERE `id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (ByteBuffer _item : __mapKeySet) {
      _stmt.bindBlob(_argIndex, _item.array());
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfParentId = 1;
      final int _cursorIndexOfQuestionParentId = 2;
      final int _cursorIndexOfType = 3;
      final int _cursorIndexOfQTypeId = 4;
      final int _cursorIndexOfText = 5;
      final int _cursorIndexOfIsRequired = 6;
      final int _cursorIndexOfGroup = 7;
      final int _cursorIndexOfIsDocumentRequired = 8;
      final int _cursorIndexOfDocumentTypes = 9;
      final int _cursorIndexOfQuestions = 10;
      final int _cursorIndexOfAnswers = 11;
      final int _cursorIndexOfLevel = 12;
      final int _cursorIndexOfSortOrder = 13;
      final int _cursorIndexOfQuestionId = 14;
      final int _cursorIndexOfRootSortOrder = 15;
      final int _cursorIndexOfIsExpanded = 16;
      final int _cursorIndexOfDescription = 17;
      final int _cursorIndexOfId_1 = 18;
      final int _cursorIndexOfName = 19;
      final int _cursorIndexOfDocumentOwner = 20;
      final int _cursorIndexOfDocumentTypeId = 21;
      final ArrayMap<ByteBuffer, ArrayList<QuestionnaireResWithFiles>> _collectionResults = new ArrayMap<ByteBuffer, ArrayList<QuestionnaireResWithFiles>>();
      while (_cursor.moveToNext()) {
        final ByteBuffer _tmpKey;
        _tmpKey = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfId));
        if (!_collectionResults.containsKey(_tmpKey)) {
          _collectionResults.put(_tmpKey, new ArrayList<QuestionnaireResWithFiles>());
        }
      }
      _cursor.moveToPosition(-1);
      __fetchRelationshipquestResultAscomDorrodorSocuslugiDomainModelsDataForApplicationQuestionnaireQuestionnaireResWithFiles(_collectionResults);
      while (_cursor.moveToNext()) {
        // No null check on the key, because id is never NULL for a stored answer.
        final ArrayList<AnswerWithResults> _tmpRelation = _map.get(ByteBuffer.wrap(_cursor.getBlob(_itemKeyIndex)));
        if (_tmpRelation != null) {
          final AnswerWithResults _item_1;
          final Answer _tmpAnswer;
          final UUID _tmpId;
          _tmpId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfId));
          final UUID _tmpParentId;
          if (_cursor.isNull(_cursorIndexOfParentId)) {
            _tmpParentId = null;
          } else {
            _tmpParentId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfParentId));
          }
          final UUID _tmpQuestionParentId;
          if (_cursor.isNull(_cursorIndexOfQuestionParentId)) {
            _tmpQuestionParentId = null;
          } else {
            _tmpQuestionParentId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfQuestionParentId));
          }
          final int _tmpType;
          _tmpType = _cursor.getInt(_cursorIndexOfType);
          final UUID _tmpQTypeId;
          _tmpQTypeId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfQTypeId));
          final String _tmpText;
          _tmpText = _cursor.getString(_cursorIndexOfText);
          final boolean _tmpIsRequired;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsRequired);
          _tmpIsRequired = _tmp != 0;
          final Integer _tmpGroup;
          if (_cursor.isNull(_cursorIndexOfGroup)) {
            _tmpGroup = null;
          } else {
            _tmpGroup = _cursor.getInt(_cursorIndexOfGroup);
          }
          final boolean _tmpIsDocumentRequired;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsDocumentRequired);
          _tmpIsDocumentRequired = _tmp_1 != 0;
          final List<DocumentType> _tmpDocumentTypes;
          final String _tmp_2;
          if (_cursor.isNull(_cursorIndexOfDocumentTypes)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfDocumentTypes);
          }
          _tmpDocumentTypes = __converters.toListDocumentTypeJson(_tmp_2);
          final List<UUID> _tmpQuestions;
          final String _tmp_3;
          if (_cursor.isNull(_cursorIndexOfQuestions)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getString(_cursorIndexOfQuestions);
          }
          final List<UUID> _tmp_4 = __converters.toListUUIDJson(_tmp_3);
          if (_tmp_4 == null) {
            throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.util.UUID>', but it was NULL.");
          } else {
            _tmpQuestions = _tmp_4;
          }
          final List<UUID> _tmpAnswers;
          final String _tmp_5;
          if (_cursor.isNull(_cursorIndexOfAnswers)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getString(_cursorIndexOfAnswers);
          }
          final List<UUID> _tmp_6 = __converters.toListUUIDJson(_tmp_5);
          if (_tmp_6 == null) {
            throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.util.UUID>', but it was NULL.");
          } else {
            _tmpAnswers = _tmp_6;
          }
          final int _tmpLevel;
          _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
          final int _tmpSortOrder;
          _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
          final UUID _tmpQuestionId;
          _tmpQuestionId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfQuestionId));
          final int _tmpRootSortOrder;
          _tmpRootSortOrder = _cursor.getInt(_cursorIndexOfRootSortOrder);
          final boolean _tmpIsExpanded;
          final int _tmp_7;
          _tmp_7 = _cursor.getInt(_cursorIndexOfIsExpanded);
          _tmpIsExpanded = _tmp_7 != 0;
          final String _tmpDescription;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          final UUID _tmpId_1;
          _tmpId_1 = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfId_1));
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final int _tmpDocumentOwner;
          _tmpDocumentOwner = _cursor.getInt(_cursorIndexOfDocumentOwner);
          final UUID _tmpDocumentTypeId;
          _tmpDocumentTypeId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfDocumentTypeId));
          final QuestionnaireType _tmpQuestionnaireType = new QuestionnaireType(_tmpId_1,_tmpName,_tmpDocumentOwner,_tmpDocumentTypeId);
          _tmpAnswer = new Answer(_tmpId,_tmpParentId,_tmpQuestionParentId,_tmpType,_tmpQuestionnaireType,_tmpQTypeId,_tmpText,_tmpIsRequired,_tmpGroup,_tmpIsDocumentRequired,_tmpDocumentTypes,_tmpQuestions,_tmpAnswers,_tmpLevel,_tmpSortOrder,_tmpQuestionId,_tmpRootSortOrder,_tmpIsExpanded,_tmpDescription);
          final ArrayList<QuestionnaireResWithFiles> _tmpResultsCollection;
          final ByteBuffer _tmpKey_1;
          _tmpKey_1 = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfId));
          _tmpResultsCollection = _collectionResults.get(_tmpKey_1);
          _item_1 = new AnswerWithResults(_tmpAnswer,_tmpResultsCollection);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Loads the child answers grouped by parent_id, each with its results.
  private void __fetchRelationshipanswersAscomDorrodorSocuslugiDomainModelsDataForApplicationQuestionnaireAnswerWithResults_1(
      final ArrayMap<ByteBuffer, ArrayList<AnswerWithResults>> _map) {
    final Set<ByteBuffer> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        __fetchRelationshipanswersAscomDorrodorSocuslugiDomainModelsDataForApplicationQuestionnaireAnswerWithResults_1(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`parent_id`,`question_parent_id`,`type`,`qTypeId`,`text`,`isRequired`,`group`,`isDocumentRequired`,`documentTypes`,`questions`,`answer_ids`,`level`,`sortOrder`,`questionId`,`rootSortOrder`,`isExpanded`,`description`,`q_typeid`,`q_typename`,`q_typedocumentOwner`,`q_typedocumentTypeId` FROM `answers` WHERE `parent_id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (ByteBuffer _item : __mapKeySet) {
      _stmt.bindBlob(_argIndex, _item.array());
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parent_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfParentId = 1;
      final int _cursorIndexOfQuestionParentId = 2;
      final int _cursorIndexOfType = 3;
      final int _cursorIndexOfQTypeId = 4;
      final int _cursorIndexOfText = 5;
      final int _cursorIndexOfIsRequired = 6;
      final int _cursorIndexOfGroup = 7;
      final int _cursorIndexOfIsDocumentRequired = 8;
      final int _cursorIndexOfDocumentTypes = 9;
      final int _cursorIndexOfQuestions = 10;
      final int _cursorIndexOfAnswers = 11;
      final int _cursorIndexOfLevel = 12;
      final int _cursorIndexOfSortOrder = 13;
      final int _cursorIndexOfQuestionId = 14;
      final int _cursorIndexOfRootSortOrder = 15;
      final int _cursorIndexOfIsExpanded = 16;
      final int _cursorIndexOfDescription = 17;
      final int _cursorIndexOfId_1 = 18;
      final int _cursorIndexOfName = 19;
      final int _cursorIndexOfDocumentOwner = 20;
      final int _cursorIndexOfDocumentTypeId = 21;
      final ArrayMap<ByteBuffer, ArrayList<QuestionnaireResWithFiles>> _collectionResults = new ArrayMap<ByteBuffer, ArrayList<QuestionnaireResWithFiles>>();
      while (_cursor.moveToNext()) {
        final ByteBuffer _tmpKey;
        _tmpKey = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfId));
        if (!_collectionResults.containsKey(_tmpKey)) {
          _collectionResults.put(_tmpKey, new ArrayList<QuestionnaireResWithFiles>());
        }
      }
      _cursor.moveToPosition(-1);
      __fetchRelationshipquestResultAscomDorrodorSocuslugiDomainModelsDataForApplicationQuestionnaireQuestionnaireResWithFiles(_collectionResults);
      while (_cursor.moveToNext()) {
        final ByteBuffer _key;
        // Answers with a NULL parent_id match no key and are dropped from this relation.
        if (_cursor.isNull(_itemKeyIndex)) {
          _key = null;
        } else {
          _key = ByteBuffer.wrap(_cursor.getBlob(_itemKeyIndex));
        }
        if (_key != null) {
          final ArrayList<AnswerWithResults> _tmpRelation_1 = _map.get(_key);
          if (_tmpRelation_1 != null) {
            final AnswerWithResults _item_1;
            final Answer _tmpAnswer;
            final UUID _tmpId;
            _tmpId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfId));
            final UUID _tmpParentId;
            if (_cursor.isNull(_cursorIndexOfParentId)) {
              _tmpParentId = null;
            } else {
              _tmpParentId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfParentId));
            }
            final UUID _tmpQuestionParentId;
            if (_cursor.isNull(_cursorIndexOfQuestionParentId)) {
              _tmpQuestionParentId = null;
            } else {
              _tmpQuestionParentId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfQuestionParentId));
            }
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final UUID _tmpQTypeId;
            _tmpQTypeId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfQTypeId));
            final String _tmpText;
            _tmpText = _cursor.getString(_cursorIndexOfText);
            final boolean _tmpIsRequired;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsRequired);
            _tmpIsRequired = _tmp != 0;
            final Integer _tmpGroup;
            if (_cursor.isNull(_cursorIndexOfGroup)) {
              _tmpGroup = null;
            } else {
              _tmpGroup = _cursor.getInt(_cursorIndexOfGroup);
            }
            final boolean _tmpIsDocumentRequired;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsDocumentRequired);
            _tmpIsDocumentRequired = _tmp_1 != 0;
            final List<DocumentType> _tmpDocumentTypes;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfDocumentTypes)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfDocumentTypes);
            }
            _tmpDocumentTypes = __converters.toListDocumentTypeJson(_tmp_2);
            final List<UUID> _tmpQuestions;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfQuestions)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfQuestions);
            }
            final List<UUID> _tmp_4 = __converters.toListUUIDJson(_tmp_3);
            if (_tmp_4 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.util.UUID>', but it was NULL.");
            } else {
              _tmpQuestions = _tmp_4;
            }
            final List<UUID> _tmpAnswers;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfAnswers)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfAnswers);
            }
            final List<UUID> _tmp_6 = __converters.toListUUIDJson(_tmp_5);
            if (_tmp_6 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.util.UUID>', but it was NULL.");
            } else {
              _tmpAnswers = _tmp_6;
            }
            final int _tmpLevel;
            _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
            final int _tmpSortOrder;
            _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
            final UUID _tmpQuestionId;
            _tmpQuestionId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfQuestionId));
            final int _tmpRootSortOrder;
            _tmpRootSortOrder = _cursor.getInt(_cursorIndexOfRootSortOrder);
            final boolean _tmpIsExpanded;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsExpanded);
            _tmpIsExpanded = _tmp_7 != 0;
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final UUID _tmpId_1;
            _tmpId_1 = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfId_1));
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpDocumentOwner;
            _tmpDocumentOwner = _cursor.getInt(_cursorIndexOfDocumentOwner);
            final UUID _tmpDocumentTypeId;
            _tmpDocumentTypeId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfDocumentTypeId));
            final QuestionnaireType _tmpQuestionnaireType = new QuestionnaireType(_tmpId_1,_tmpName,_tmpDocumentOwner,_tmpDocumentTypeId);
            _tmpAnswer = new Answer(_tmpId,_tmpParentId,_tmpQuestionParentId,_tmpType,_tmpQuestionnaireType,_tmpQTypeId,_tmpText,_tmpIsRequired,_tmpGroup,_tmpIsDocumentRequired,_tmpDocumentTypes,_tmpQuestions,_tmpAnswers,_tmpLevel,_tmpSortOrder,_tmpQuestionId,_tmpRootSortOrder,_tmpIsExpanded,_tmpDescription);
            final ArrayList<QuestionnaireResWithFiles> _tmpResultsCollection;
            final ByteBuffer _tmpKey_1;
            _tmpKey_1 = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfId));
            _tmpResultsCollection = _collectionResults.get(_tmpKey_1);
            _item_1 = new AnswerWithResults(_tmpAnswer,_tmpResultsCollection);
            _tmpRelation_1.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Loads the answers grouped by question_parent_id, which are the answers directly under a
  // question, each with its results.
  private void __fetchRelationshipanswersAscomDorrodorSocuslugiDomainModelsDataForApplicationQuestionnaireAnswerWithResults_2(
      final ArrayMap<ByteBuffer, ArrayList<AnswerWithResults>> _map) {
    final Set<ByteBuffer> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        __fetchRelationshipanswersAscomDorrodorSocuslugiDomainModelsDataForApplicationQuestionnaireAnswerWithResults_2(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`parent_id`,`question_parent_id`,`type`,`qTypeId`,`text`,`isRequired`,`group`,`isDocumentRequired`,`documentTypes`,`questions`,`answer_ids`,`level`,`sortOrder`,`questionId`,`rootSortOrder`,`isExpanded`,`description`,`q_typeid`,`q_typename`,`q_typedocumentOwner`,`q_typedocumentTypeId` FROM `answers` WHERE `question_parent_id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (ByteBuffer _item : __mapKeySet) {
      _stmt.bindBlob(_argIndex, _item.array());
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "question_parent_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfParentId = 1;
      final int _cursorIndexOfQuestionParentId = 2;
      final int _cursorIndexOfType = 3;
      final int _cursorIndexOfQTypeId = 4;
      final int _cursorIndexOfText = 5;
      final int _cursorIndexOfIsRequired = 6;
      final int _cursorIndexOfGroup = 7;
      final int _cursorIndexOfIsDocumentRequired = 8;
      final int _cursorIndexOfDocumentTypes = 9;
      final int _cursorIndexOfQuestions = 10;
      final int _cursorIndexOfAnswers = 11;
      final int _cursorIndexOfLevel = 12;
      final int _cursorIndexOfSortOrder = 13;
      final int _cursorIndexOfQuestionId = 14;
      final int _cursorIndexOfRootSortOrder = 15;
      final int _cursorIndexOfIsExpanded = 16;
      final int _cursorIndexOfDescription = 17;
      final int _cursorIndexOfId_1 = 18;
      final int _cursorIndexOfName = 19;
      final int _cursorIndexOfDocumentOwner = 20;
      final int _cursorIndexOfDocumentTypeId = 21;
      final ArrayMap<ByteBuffer, ArrayList<QuestionnaireResWithFiles>> _collectionResults = new ArrayMap<ByteBuffer, ArrayList<QuestionnaireResWithFiles>>();
      while (_cursor.moveToNext()) {
        final ByteBuffer _tmpKey;
        _tmpKey = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfId));
        if (!_collectionResults.containsKey(_tmpKey)) {
          _collectionResults.put(_tmpKey, new ArrayList<QuestionnaireResWithFiles>());
        }
      }
      _cursor.moveToPosition(-1);
      __fetchRelationshipquestResultAscomDorrodorSocuslugiDomainModelsDataForApplicationQuestionnaireQuestionnaireResWithFiles(_collectionResults);
      while (_cursor.moveToNext()) {
        final ByteBuffer _key;
        if (_cursor.isNull(_itemKeyIndex)) {
          _key = null;
        } else {
          _key = ByteBuffer.wrap(_cursor.getBlob(_itemKeyIndex));
        }
        if (_key != null) {
          final ArrayList<AnswerWithResults> _tmpRelation_1 = _map.get(_key);
          if (_tmpRelation_1 != null) {
            final AnswerWithResults _item_1;
            final Answer _tmpAnswer;
            final UUID _tmpId;
            _tmpId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfId));
            final UUID _tmpParentId;
            if (_cursor.isNull(_cursorIndexOfParentId)) {
              _tmpParentId = null;
            } else {
              _tmpParentId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfParentId));
            }
            final UUID _tmpQuestionParentId;
            if (_cursor.isNull(_cursorIndexOfQuestionParentId)) {
              _tmpQuestionParentId = null;
            } else {
              _tmpQuestionParentId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfQuestionParentId));
            }
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final UUID _tmpQTypeId;
            _tmpQTypeId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfQTypeId));
            final String _tmpText;
            _tmpText = _cursor.getString(_cursorIndexOfText);
            final boolean _tmpIsRequired;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsRequired);
            _tmpIsRequired = _tmp != 0;
            final Integer _tmpGroup;
            if (_cursor.isNull(_cursorIndexOfGroup)) {
              _tmpGroup = null;
            } else {
              _tmpGroup = _cursor.getInt(_cursorIndexOfGroup);
            }
            final boolean _tmpIsDocumentRequired;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsDocumentRequired);
            _tmpIsDocumentRequired = _tmp_1 != 0;
            final List<DocumentType> _tmpDocumentTypes;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfDocumentTypes)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfDocumentTypes);
            }
            _tmpDocumentTypes = __converters.toListDocumentTypeJson(_tmp_2);
            final List<UUID> _tmpQuestions;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfQuestions)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfQuestions);
            }
            final List<UUID> _tmp_4 = __converters.toListUUIDJson(_tmp_3);
            if (_tmp_4 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.util.UUID>', but it was NULL.");
            } else {
              _tmpQuestions = _tmp_4;
            }
            final List<UUID> _tmpAnswers;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfAnswers)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfAnswers);
            }
            final List<UUID> _tmp_6 = __converters.toListUUIDJson(_tmp_5);
            if (_tmp_6 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.util.UUID>', but it was NULL.");
            } else {
              _tmpAnswers = _tmp_6;
            }
            final int _tmpLevel;
            _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
            final int _tmpSortOrder;
            _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
            final UUID _tmpQuestionId;
            _tmpQuestionId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfQuestionId));
            final int _tmpRootSortOrder;
            _tmpRootSortOrder = _cursor.getInt(_cursorIndexOfRootSortOrder);
            final boolean _tmpIsExpanded;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsExpanded);
            _tmpIsExpanded = _tmp_7 != 0;
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final UUID _tmpId_1;
            _tmpId_1 = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfId_1));
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpDocumentOwner;
            _tmpDocumentOwner = _cursor.getInt(_cursorIndexOfDocumentOwner);
            final UUID _tmpDocumentTypeId;
            _tmpDocumentTypeId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfDocumentTypeId));
            final QuestionnaireType _tmpQuestionnaireType = new QuestionnaireType(_tmpId_1,_tmpName,_tmpDocumentOwner,_tmpDocumentTypeId);
            _tmpAnswer = new Answer(_tmpId,_tmpParentId,_tmpQuestionParentId,_tmpType,_tmpQuestionnaireType,_tmpQTypeId,_tmpText,_tmpIsRequired,_tmpGroup,_tmpIsDocumentRequired,_tmpDocumentTypes,_tmpQuestions,_tmpAnswers,_tmpLevel,_tmpSortOrder,_tmpQuestionId,_tmpRootSortOrder,_tmpIsExpanded,_tmpDescription);
            final ArrayList<QuestionnaireResWithFiles> _tmpResultsCollection;
            final ByteBuffer _tmpKey_1;
            _tmpKey_1 = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfId));
            _tmpResultsCollection = _collectionResults.get(_tmpKey_1);
            _item_1 = new AnswerWithResults(_tmpAnswer,_tmpResultsCollection);
            _tmpRelation_1.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Loads results grouped by questionId rather than answer_id, with their files attached.
  private void __fetchRelationshipquestResultAscomDorrodorSocuslugiDomainModelsDataForApplicationQuestionnaireQuestionnaireResWithFiles_1(
      final ArrayMap<ByteBuffer, ArrayList<QuestionnaireResWithFiles>> _map) {
    final Set<ByteBuffer> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        __fetchRelationshipquestResultAscomDorrodorSocuslugiDomainModelsDataForApplicationQuestionnaireQuestionnaireResWithFiles_1(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`parent_id`,`qTypeId`,`questionId`,`citizenId`,`sortOrder`,`answer_id`,`answerText`,`isSaved` FROM `quest_result` WHERE `questionId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (ByteBuffer _item : __mapKeySet) {
      _stmt.bindBlob(_argIndex, _item.array());
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "questionId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfParentId = 1;
      final int _cursorIndexOfQTypeId = 2;
      final int _cursorIndexOfQuestionId = 3;
      final int _cursorIndexOfCitizenId = 4;
      final int _cursorIndexOfSortOrder = 5;
      final int _cursorIndexOfAnswerId = 6;
      final int _cursorIndexOfAnswerText = 7;
      final int _cursorIndexOfIsSaved = 8;
      final ArrayMap<ByteBuffer, ArrayList<FileAct>> _collectionFilesAct = new ArrayMap<ByteBuffer, ArrayList<FileAct>>();
      while (_cursor.moveToNext()) {
        final ByteBuffer _tmpKey;
        _tmpKey = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfId));
        if (!_collectionFilesAct.containsKey(_tmpKey)) {
          _collectionFilesAct.put(_tmpKey, new ArrayList<FileAct>());
        }
      }
      _cursor.moveToPosition(-1);
      __fetchRelationshipfilesActAscomDorrodorSocuslugiDomainModelsDataForApplicationQuestionnaireFileAct(_collectionFilesAct);
      while (_cursor.moveToNext()) {
        // questionId is bound non-null on insert, so the key is read without a null check.
        final ArrayList<QuestionnaireResWithFiles> _tmpRelation = _map.get(ByteBuffer.wrap(_cursor.getBlob(_itemKeyIndex)));
        if (_tmpRelation != null) {
          final QuestionnaireResWithFiles _item_1;
          final QuestionnaireResultItem _tmpQuestionnaireResultItem;
          final UUID _tmpId;
          _tmpId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfId));
          final UUID _tmpParentId;
          if (_cursor.isNull(_cursorIndexOfParentId)) {
            _tmpParentId = null;
          } else {
            _tmpParentId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfParentId));
          }
          final UUID _tmpQTypeId;
          _tmpQTypeId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfQTypeId));
          final UUID _tmpQuestionId;
          _tmpQuestionId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfQuestionId));
          final UUID _tmpCitizenId;
          _tmpCitizenId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfCitizenId));
          final int _tmpSortOrder;
          _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
          final UUID _tmpAnswerId;
          if (_cursor.isNull(_cursorIndexOfAnswerId)) {
            _tmpAnswerId = null;
          } else {
            _tmpAnswerId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfAnswerId));
          }
          final String _tmpAnswerText;
          if (_cursor.isNull(_cursorIndexOfAnswerText)) {
            _tmpAnswerText = null;
          } else {
            _tmpAnswerText = _cursor.getString(_cursorIndexOfAnswerText);
          }
          final boolean _tmpIsSaved;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsSaved);
          _tmpIsSaved = _tmp != 0;
          _tmpQuestionnaireResultItem = new QuestionnaireResultItem(_tmpId,_tmpParentId,_tmpQTypeId,_tmpQuestionId,_tmpCitizenId,_tmpSortOrder,_tmpAnswerId,_tmpAnswerText,_tmpIsSaved);
          final ArrayList<FileAct> _tmpFilesActCollection;
          final ByteBuffer _tmpKey_1;
          _tmpKey_1 = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfId));
          _tmpFilesActCollection = _collectionFilesAct.get(_tmpKey_1);
          _item_1 = new QuestionnaireResWithFiles(_tmpQuestionnaireResultItem,_tmpFilesActCollection);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
