// Stand-in for the AWS S3 TransferUtility's TransferType.
package com.amazonaws.mobileconnectors.s3.transferutility;

public enum TransferType { UPLOAD, DOWNLOAD, ANY }
