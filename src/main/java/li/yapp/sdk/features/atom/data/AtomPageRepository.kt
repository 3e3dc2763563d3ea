package li.yapp.sdk.features.atom.data

import li.yapp.sdk.features.atom.data.api.mapper.LayoutMapper

class AtomPageRepository(
    private val atomLayoutRemoteDataSource: AtomLayoutRemoteDataSource,
    private val atomPropertyRemoteDataSource: AtomPropertyRemoteDataSource,
    private val layoutMapper: LayoutMapper,
)
