// Stands in for the host platform: a save check gets the records and records its error messages.
package kd.bos.entity.validate;

import java.util.ArrayList;
import java.util.List;

import kd.bos.entity.ExtendedDataEntity;

public abstract class AbstractValidator {
	private ExtendedDataEntity[] dataEntities;
	private final List<String> errorMessages = new ArrayList<>();

	public abstract void validate();

	public ExtendedDataEntity[] getDataEntities() {
		return dataEntities;
	}

	public void setDataEntities(ExtendedDataEntity[] dataEntities) {
		this.dataEntities = dataEntities;
	}

	public void addErrorMessage(ExtendedDataEntity dataEntity, String message) {
		errorMessages.add(message);
	}

	public List<String> getErrorMessages() {
		return errorMessages;
	}
}
